/*
 * Runs SelectPhraseCoroutine on the activity's ioContext, waits for it to finish, then closes the
 * activity.
 */
package app.tasks3

import com.teldavo.lantelix.ui.activities.ActionsEditorActivity
import kotlinx.coroutines.async

internal suspend fun actionsEditorCloseCoroutine(actionsEditorActivity: ActionsEditorActivity) {
    val task = actionsEditorActivity.ioContext.async {
        app.tasks3.SelectPhraseCoroutine(actionsEditorActivity, null).invoke<Any?>()
    }
    // Awaiting first means finish never runs before the task completes, and a failure in the task
    // is rethrown here, which skips finish.
    task.await()
    actionsEditorActivity.finish()
}
