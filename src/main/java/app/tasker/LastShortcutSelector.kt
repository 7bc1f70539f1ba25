/*
 * Looks up a shortcut's name by id on the IO dispatcher and stores it as the activity's selected
 * shortcut. If nothing is found, it shows a snackbar that stays until dismissed. Otherwise it
 * scrolls the shortcut list to where that name sits.
 */
package app.tasker

import logging.Logger2
import app.util2.MappingUtils
import com.teldavo.lantelix.R
import com.teldavo.lantelix.taskerplugin.TaskerShortcutEventSettingActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import com.teldavo.lantelix.persistence.db.entities.ShortcutName

internal suspend fun selectLastShortcut(
    shortcutId: Long,
    activity: TaskerShortcutEventSettingActivity
) {
    Logger2.log("Last selected shortcut id is " + shortcutId)

    activity.selectedShortcut = withContext(activity.dispatchers.io, LoadShortcutNameCoroutine(shortcutId, null) as suspend CoroutineScope.() -> ShortcutName?)

    val shortcutName = activity.selectedShortcut

    if (shortcutName == null) {
        // -2: the snackbar stays until it is dismissed
        q6.o_2.g(activity.binding.rootLayout, activity.getString(R.string.shortcut_missing_warning), -2)
            .j(activity.getString(R.string.dismiss)) { }
            .l()
    } else {
        val position = activity.shortcuts.indexOf(shortcutName)
        Logger2.log(MappingUtils.concatWithInt("Last selected shortcut is at ", position))
        // If shortcuts hasn't been filled yet or doesn't hold the name, indexOf gives -1 and the
        // list keeps its position.
        if (position >= 0) activity.binding.shortcutList.scrollToPosition(position)
    }
}
