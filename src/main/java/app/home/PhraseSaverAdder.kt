package app.home

import app.persistence.PhraseListItem
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Turns the phrase-list editor's adder row into a real item once text is typed in it: inserts the
 * item (PhraseItemLoader: insert, timestamp update, read-back) and keeps the stored row in the
 * row's [wrapper], so later edits of the row update it. Then a fresh adder row goes below it.
 */
class PhraseSaverAdder(
    private val holder: PhraseItemViewHolder,
    private val wrapper: EditableListItem,
    private val text: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val insert = PhraseItemLoader(holder, text, null) as suspend CoroutineScope.() -> Any?
        wrapper.item = scope.insert() as PhraseListItem?
        withContext(Dispatchers.Main) {
            val items = holder.activity.phraseListItems
            items.add(EditableListItem(true, null))
            holder.activity.phraseListEditorAdapter?.notifyItemInserted(items.size - 1)
        }
    }
}
