/*
 * Deletes the image shortcut in the activity's IO scope context and finishes the activity only
 * once that deletion returns.
 */
package app.tasks3

import com.teldavo.lantelix.ui.activities.ImageShortcutEditorActivity
import kotlinx.coroutines.withContext

suspend fun finishImageShortcut(activity: ImageShortcutEditorActivity) {
    withContext(activity.ioScope.coroutineContext) {
        activity.deleteImageShortcut()
    }
    activity.finish()
}
