package app.tasks3

import com.teldavo.lantelix.ui.activities.PhraseEditorActivity
import kotlinx.coroutines.withContext

internal suspend fun phraseEditorCloseCoroutine(phraseEditor: PhraseEditorActivity) {
    withContext(phraseEditor.scope.coroutineContext) {
        app.tasks3.DeletePhraseCoroutine()
    }
    // Finishes only after DeletePhraseCoroutine completes on the editor scope's context.
    phraseEditor.finish()
}
