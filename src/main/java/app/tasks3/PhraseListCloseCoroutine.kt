/*
 * Closes the phrase list editor, saving first when it is not yet saved. When a save is needed,
 * SavePhraseList runs on ioContext and is awaited before finish. The class exposes this flow as a
 * CoroutineScope lambda and ignores the scope it is given.
 */
package app.tasks3

import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

internal suspend fun phraseListCloseCoroutine(phraseListEditorActivity: PhraseListEditorActivity) {
    // When isSaved is already true, the activity finishes at once without any save work.
    if (phraseListEditorActivity.isSaved)
        phraseListEditorActivity.finish()
    else {
        val saveTask = phraseListEditorActivity.ioContext.async {
            app.tasks3.SavePhraseList(phraseListEditorActivity, null).invoke<Any?>()
        }
        // Waiting here keeps the activity open until the save is done. A save failure is rethrown
        // and prevents finish.
        saveTask.await()
        phraseListEditorActivity.finish()
    }
}

/**
 * phraseListCloseCoroutine as the coroutine body ListActionClickListener (kind 1) launches.
 */
class PhraseListCloseCoroutine(
    private val activity: PhraseListEditorActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = phraseListCloseCoroutine(activity)
}
