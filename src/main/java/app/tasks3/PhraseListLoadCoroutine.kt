/*
 * Loads phrases on the background scope's context and appends them to the activity's phrase list.
 */
package app.tasks3

import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity
import kotlinx.coroutines.withContext

suspend fun phraseListLoadCoroutine(activity: PhraseListEditorActivity) {
    val phrases = activity.phrases
    phrases.addAll(withContext(activity.backgroundScope.coroutineContext) {
        loadPhrasesCoroutine()
    })
}
