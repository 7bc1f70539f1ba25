package app.tasker

import app.premium2.hide
import app.premium2.show
import com.teldavo.lantelix.taskerplugin.TaskerShortcutEventSettingActivity
import kotlinx.coroutines.withContext

internal suspend fun loadShortcutList(
    activity: TaskerShortcutEventSettingActivity,
    query: String?
) {
    // The result replaces the stored list that selectLastShortcut searches by name.
    activity.shortcuts = withContext(activity.dispatchers.io, ShortcutNameSearch(query))

    activity.shortcutAdapter.l(activity.shortcuts)

    // Only one of the empty view and the list is ever shown.
    if (activity.shortcuts.isEmpty()) {
        show(activity.binding.emptyView)
        hide(activity.binding.shortcutList)
    } else {
        hide(activity.binding.emptyView)
        show(activity.binding.shortcutList)
    }
}
