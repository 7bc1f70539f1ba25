/*
 * Runs DeletePhraseListCoroutine on ioContext, awaits it, then finishes the activity. A failure in
 * the delete skips finish.
 */
package app.tasks3

import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity
import kotlinx.coroutines.async

internal suspend fun phraseListExitCoroutine(phraseListEditorActivity: PhraseListEditorActivity) {
    val deleteTask = phraseListEditorActivity.ioContext.async {
        app.tasks3.DeletePhraseListCoroutine(phraseListEditorActivity, null).invoke<Any?>()
    }
    deleteTask.await()
    phraseListEditorActivity.finish()
}
