/*
 * Loads phrase texts in the activity's scope context and appends all of them to the activity's
 * phrases collection without clearing it first.
 */
package app.tasks3

import com.teldavo.lantelix.ui.activities.PhraseEditorActivity
import kotlinx.coroutines.withContext

suspend fun loadPhrases(activity: PhraseEditorActivity) {
    activity.phrases.addAll(
        withContext(activity.scope.coroutineContext) {
            loadPhraseTexts()
        }
    )
}
