package app.tasks3

import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity
import kotlinx.coroutines.async

/**
 * Awaits the refresh so that finish() runs only after it completes.
 */
suspend fun PhraseListEditorActivity.phraseListEditorClose() {
    val deferredFinishFlow = scope.async {
        RefreshPhraseListTask(this@phraseListEditorClose).invoke()
    }
    deferredFinishFlow.await()
    finish()
}
