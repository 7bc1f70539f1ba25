/*
 * Restores the shortcut text and description from a saved bundle, or otherwise focuses the
 * shortcut field and shows the keyboard. It then gets the phrase from createPhraseTask on the IO
 * scope context. When the intent carries EXTRA_PROCESS_TEXT, a text becomes the first list item
 * and a string array becomes a whole list. Finally it stores the phrase, clears the loading flag
 * and refreshes the views.
 */
package app.tasks3

import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.persistence.PhraseListItem
import app.premium2.requestFocusShowKeyboard
import app.premium2.setEditTextValue
import app.home.EditableListItem
import app.home.PhraseItemViewHolder
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

suspend fun initPhraseListEditor(savedInstanceState: Bundle?, activity: PhraseListEditorActivity) {
    if (savedInstanceState != null) {
        val defaultValue = savedInstanceState.getString("SHORTCUT_VAL_BUNDLE_KEY") ?: ""
        (activity.binding.shortcutEditText as EditText).setEditTextValue(defaultValue, true)
        val defaultValue2 = savedInstanceState.getString("DESCRIPTION_VAL_BUNDLE_KEY") ?: ""
        activity.description = defaultValue2
    } else {
        (activity.binding.shortcutEditText as EditText).requestFocusShowKeyboard()
    }

    val phrase = withContext(activity.ioScope.coroutineContext) {
        return@withContext createPhraseTask(activity)
    }

    if (activity.intent.hasExtra(Intent.EXTRA_PROCESS_TEXT)) {
        // Row 0 may have no bound view holder yet, so the text is set only when one exists and is
        // a PhraseItemViewHolder.
        val viewHolder = (activity.binding.recyclerView as RecyclerView).findViewHolderForAdapterPosition(0)
        if (viewHolder is PhraseItemViewHolder) {
            viewHolder.editText.setText(activity.intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT))
        }

        val charSequence = activity.intent.getCharSequenceExtra(Intent.EXTRA_PROCESS_TEXT)
        val array: Array<String>? = activity.intent.getStringArrayExtra(Intent.EXTRA_PROCESS_TEXT)
        if (charSequence != null && charSequence.isNotEmpty()) {
            val item = PhraseListItem(id = 0L, phraseId = phrase?.id ?: 0L, position = 0, phrase = charSequence.toString())
            // The save is launched without waiting, so the item joins listItems before the save
            // finishes.
            activity.lifecycleScope.launch {
                savePhraseItem(item)
            }
            // Add the new item to listItems.
            activity.listItems.add(EditableListItem(false, item))
        } else if (array != null && array.isNotEmpty()) {
            // Each element keeps its index as position, e.g. ["a", "b"] gives positions 0 and 1.
            val list = array.mapIndexed { i, value ->
                PhraseListItem(id = 0L, phraseId = phrase?.id ?: 0L, position = i, phrase = value)
            }
            activity.lifecycleScope.launch {
                activity.loadPhraseList(list)
            }
        }
    }

    activity.clipboardSource = phrase
    activity.isLoading = false
    activity.updateViews()
}
