/*
 * Closes the actions editor, finishing immediately when skipSave is set and otherwise saving
 * first.
 */
package app.tasks3

import com.teldavo.lantelix.ui.activities.ActionsEditorActivity
import kotlinx.coroutines.async

suspend fun actionsEditorCloseCoroutine2(activity: ActionsEditorActivity)
{
    if (activity.skipSave)
    {
        activity.finish()
    }
    else
    {
        val deferred = activity.backgroundScope.async {
            saveActionsCoroutine(activity)
        }
        // Finish waits until saveActionsCoroutine has completed on the background scope.
        deferred.await()
        activity.finish()
    }
}
