/*
 * Loads the phrase with the given id into clipboardSource on the activity's IO scope context. It
 * fills the shortcut field and description from the saved bundle or, failing that, from the
 * phrase. The phrase's comma-separated text becomes action items, and then the editor is marked
 * changed and refreshed.
 */
package app.tasks3

import android.os.Bundle
import app.premium2.setEditTextValue
import com.teldavo.lantelix.ui.activities.ActionsEditorActivity
import kotlinx.coroutines.withContext
import app.accessibility.ActionRegistry

suspend fun loadShortcutEditor(activity: ActionsEditorActivity, id: Long, savedInstanceState: Bundle?) {
    activity.clipboardSource = withContext(activity.ioScope.coroutineContext) {
        return@withContext phraseByIdTask(id)
    }

    val source = activity.clipboardSource
    val selectedActions = activity.actionItems
    if (source != null) {
        if (savedInstanceState != null) {
            val defaultValue = savedInstanceState.getString("SHORTCUT_VAL_BUNDLE_KEY") ?: ""
            activity.binding.shortcutEditText.setEditTextValue(defaultValue, false)
            val defaultValue2 = savedInstanceState.getString("DESCRIPTION_VAL_BUNDLE_KEY") ?: ""
            activity.description = defaultValue2
        } else {
            activity.binding.shortcutEditText.setEditTextValue(source.shortcut ?: "", true)
            activity.description = source.description
        }

        // For example, "a,b,c" gives three ActionItems in that order, each looked up through
        // ActionRegistry.findById.
        val actions = (source.phrase ?: "").split(",")
                .map { ActionItem(false, ActionRegistry.findById(it), 2) }
        selectedActions.addAll(actions)
    }
    // This flag is set even when no phrase was found for the id.
    activity.hasChanges = true
    activity.updateViews()
    // Selects the second-to-last action; nothing is selected when there are fewer than two
    // items.
    selectedActions.getOrNull(selectedActions.lastIndex - 1)?.lantelixAction?.let { activity.selectAction(it) }
}
