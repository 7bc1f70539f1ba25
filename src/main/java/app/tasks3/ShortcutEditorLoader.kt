/*
 * Loads the phrase list for listId in the activity's scope context and keeps it as
 * clipboardSource. It then fills the shortcut field and the description, marks the load as done
 * and refreshes the views.
 */
package app.tasks3

import android.os.Bundle
import android.widget.EditText
import app.premium2.setEditTextValue
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity
import kotlinx.coroutines.withContext

suspend fun loadShortcutEditor(activity: PhraseListEditorActivity, listId : Long, savedInstanceState: Bundle?) {
    val phraseList = (withContext(activity.scope.coroutineContext) {
        loadPhraseList(listId, activity = activity)
    })
    activity.clipboardSource = phraseList
    // If the list loads as null, the fields stay untouched, but the flag and the refresh below
    // still run.
    activity.clipboardSource?.let {
        // Restored values take priority over the loaded list, and a missing key gives an empty
        // string.
        if (savedInstanceState != null) {
            (activity.binding.shortcutEditText as EditText).setEditTextValue(
                savedInstanceState.getString("SHORTCUT_VAL_BUNDLE_KEY")
                    ?: "",
                false
            )
            activity.description =
                savedInstanceState.getString("DESCRIPTION_VAL_BUNDLE_KEY")
                    ?: ""
        } else {
            (activity.binding.shortcutEditText as EditText).setEditTextValue(it.shortcut ?: "", true)
            activity.description = it.description
        }
    }
    activity.shortcutLoaded = true
    activity.refreshViews()
}
