/*
 * Builds the fragment's app list from the result of LoadAppsCoroutine. It stores a new
 * ExcludedAppAdapter in the fragment, then attaches that adapter, a divider decoration and a
 * vertical linear layout to the RecyclerView. Whether the list is empty decides which view is
 * shown: the empty-state group or the RecyclerView. The adapter is assigned before anything uses
 * it, so AppListLoadCoroutine can later call addItem on it.
 */
package app.tasks3

import androidx.recyclerview.widget.LinearLayoutManager
import app.premium2.DividerDecoration
import app.premium2.hide
import app.premium2.show
import com.teldavo.lantelix.ui.activities.AppManagementFragment
import kotlinx.coroutines.withContext

internal suspend fun appListSetupCoroutine(appManagementFragment: AppManagementFragment) {
    val loadAppsTask = withContext(appManagementFragment.scope.coroutineContext) {
        app.tasks3.LoadAppsCoroutine(appManagementFragment, null).invoke<List<AppInfo>>()
    }
    // The loaded list is handed to the adapter as its initial contents.
    appManagementFragment.appAdapter = ExcludedAppAdapter(
        appManagementFragment,
        loadAppsTask
    )

    appManagementFragment.appListRecyclerView.adapter = appManagementFragment.appAdapter
    // Each call adds a further decoration, because the RecyclerView keeps every decoration added
    // to it.
    appManagementFragment.appListRecyclerView.addItemDecoration(
        DividerDecoration(appManagementFragment.requireActivity())
    )
    appManagementFragment.appListRecyclerView.layoutManager =
        LinearLayoutManager(appManagementFragment.requireActivity())

    // The emptiness check uses the list as it was loaded. Items added later through addItem do not
    // change this visibility choice.
    if (loadAppsTask.isEmpty()) {
        appManagementFragment.showEmptyState()
        appManagementFragment.emptyViewGroup.show()
        appManagementFragment.appListRecyclerView.hide()
    } else {
        appManagementFragment.emptyViewGroup.hide()
        appManagementFragment.appListRecyclerView.show()
    }
}
