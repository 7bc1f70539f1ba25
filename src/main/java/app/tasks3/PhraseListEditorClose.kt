/*
 * Refreshes the phrase list and then closes the editor. phraseListEditorClose starts
 * RefreshPhraseListTask as an async job in the activity's scope, awaits it, and finishes the
 * activity. PhraseListEditorClose exposes that call as a suspend function of a CoroutineScope.
 */
package app.tasks3

import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation

suspend fun PhraseListEditorActivity.phraseListEditorClose() {
    val deferredFinishFlow = scope.async {
        RefreshPhraseListTask(this@phraseListEditorClose, null).invoke<Any?>()
    }
    // Awaiting first keeps finish until the refresh completes; if the refresh throws, await
    // rethrows and finish is skipped.
    deferredFinishFlow.await()
    finish()
}

/**
 * phraseListEditorClose as the coroutine body ListActionClickListener (kind 0) launches.
 */
class PhraseListEditorClose(
    private val activity: PhraseListEditorActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.phraseListEditorClose()
}
