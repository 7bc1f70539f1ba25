/*
 * Runs DeletePhraseTask for the entry in the fragment's scope context and then signals removal of
 * the row at position to the adapter.
 */
package app.tasks3

import app.premium2.hide
import app.premium2.show
import com.teldavo.lantelix.ui.activities.AppManagementFragment
import kotlinx.coroutines.withContext

suspend fun AppManagementFragment
        .appManagementUpdate(
    excludedAppAdapter: ExcludedAppAdapter,
    position: Int,
    appInfo: AppInfo
) {
    withContext(scope.coroutineContext) {
        DeletePhraseTask(appInfo, null).invoke<Any?>()
    }
    excludedAppAdapter.notifyItemRemoved(position)
    // Checked after the removal, so deleting the last item shows the empty group and hides the
    // list.
    if (excludedAppAdapter.items.isEmpty()) {
        emptyStateGroup.show()
        appListRecyclerView.hide()
    }
}
