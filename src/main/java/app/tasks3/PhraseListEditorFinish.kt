/*
 * Removes the phrase list and then closes the editor. phraseListEditorFinish runs
 * PhraseListRemoveTask in the activity's scope context and calls finish once it returns.
 * PhraseListEditorFinish exposes that call as a suspend function of a CoroutineScope.
 */
package app.tasks3

import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

suspend fun PhraseListEditorActivity.phraseListEditorFinish() {
    withContext(scope.coroutineContext) {
        PhraseListRemoveTask(this@phraseListEditorFinish, null).invoke<Any?>()
    }
    // Runs only after the removal returns; an exception from it propagates and the activity stays
    // open.
    finish()
}

/**
 * phraseListEditorFinish as the coroutine body ListActionClickListener (other kinds) launches.
 */
class PhraseListEditorFinish(
    private val activity: PhraseListEditorActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.phraseListEditorFinish()
}
