/*
 * Runs DeletePhraseCoroutine on the activity's scope context, then finishes the activity. The
 * class wraps this flow as a lambda that takes a CoroutineScope, so it can be launched as a
 * coroutine body. The scope it receives is not used.
 */
package app.tasks3

import com.teldavo.lantelix.ui.activities.PhraseEditorActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

internal suspend fun phraseEditorCloseCoroutine(phraseEditor: PhraseEditorActivity) {
    withContext(phraseEditor.scope.coroutineContext) {
        app.tasks3.DeletePhraseCoroutine(phraseEditor, null).invoke<Any?>()
    }
    // Runs only after the delete block returns. An exception thrown there propagates and skips
    // finish.
    phraseEditor.finish()
}

/**
 * phraseEditorCloseCoroutine as the coroutine body PhraseEditorDialogClickListener launches.
 */
class PhraseEditorCloseCoroutine(
    private val activity: PhraseEditorActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = phraseEditorCloseCoroutine(activity)
}
