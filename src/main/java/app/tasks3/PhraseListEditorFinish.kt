package app.tasks3

import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity
import kotlinx.coroutines.withContext

/**
 * Waits for the removal task so that finish() runs only after it completes.
 */
suspend fun PhraseListEditorActivity.phraseListEditorFinish() {
    withContext(scope.coroutineContext) {
        PhraseListRemoveTask(this@phraseListEditorFinish).invoke()
    }
    finish()
}
