/*
 * Searches shortcut names for a query on the IO dispatcher, hands the results to the adapter, and
 * switches between the list and the empty view. ShortcutListLoader wraps that work as a suspend
 * lambda over a CoroutineScope so it can be launched directly.
 */
package app.tasker

import app.premium2.hide
import app.premium2.show
import com.teldavo.lantelix.taskerplugin.TaskerShortcutEventSettingActivity
import com.teldavo.lantelix.persistence.db.entities.ShortcutName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal suspend fun loadShortcutList(
    activity: TaskerShortcutEventSettingActivity,
    query: String?
) {
    // The result is also kept on the activity, and selectLastShortcut later looks up positions in
    // it.
    activity.shortcuts = withContext(activity.dispatchers.io, ShortcutNameSearch(query, null) as suspend CoroutineScope.() -> MutableList<ShortcutName>)

    activity.shortcutAdapter.replaceItems(activity.shortcuts)

    // An empty result, such as a query that matches nothing, shows emptyView and hides the list;
    // any other result does the reverse.
    if (activity.shortcuts.isEmpty()) {
        activity.binding.emptyView.show()
        activity.binding.shortcutList.hide()
    } else {
        activity.binding.emptyView.hide()
        activity.binding.shortcutList.show()
    }
}

/**
 * loadShortcutList as the coroutine body that EditorTextWatcher (kind 1) and the settings screen
 * launch.
 */
class ShortcutListLoader(
    private val activity: TaskerShortcutEventSettingActivity,
    private val query: String?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = loadShortcutList(activity, query)
}
