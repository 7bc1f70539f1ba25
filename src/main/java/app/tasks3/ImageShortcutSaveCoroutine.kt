/*
 * Saves the image shortcut editor's input. Input that fails validateInput(true) returns early.
 * Otherwise the new save path runs when existingShortcut is null, and the modified save path runs
 * when it is not. Either save is awaited on the background scope before the activity finishes.
 */
package app.tasks3

import com.teldavo.lantelix.ui.activities.ImageShortcutEditorActivity
import logging.Logger2
import kotlinx.coroutines.async

suspend fun imageShortcutSaveCoroutine(activity: ImageShortcutEditorActivity) {
    // The switch state is read up front and passed to whichever save path runs.
    val isPinned = activity.binding.pinnedSwitch.isChecked
    if (!activity.validateInput(true)) {
        return
    }
    val deferred = if (activity.existingShortcut == null) {
        Logger2.forTag("ImageShortcutEditorActivity").info("Saving new image shortcut")
        activity.backgroundScope.async {
            saveNewImageShortcutCoroutine(activity, isPinned)
        }
    } else {
        Logger2.forTag("ImageShortcutEditorActivity").info("Saving modified image shortcut")
        activity.backgroundScope.async {
            saveModifiedImageShortcutCoroutine(activity, isPinned)
        }
    }
    deferred.await()
    activity.finish()
}
