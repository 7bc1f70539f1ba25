/*
 * Deletes the given phrase list item on the IO dispatcher and suspends the caller until the
 * deletion finishes.
 */
package app.tasks3

import app.persistence.PhraseListItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadSource(source: PhraseListItem) {
    withContext(Dispatchers.IO) {
        deletePhrase(source)
    }
}
