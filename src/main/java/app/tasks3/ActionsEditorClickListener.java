/*
 * Handles a dialog button for ActionsEditorActivity by choosing one of three coroutine objects
 * from the index fixed at construction. It passes that object, with the activity's coroutineScope,
 * to r2.m0_2.s. Index 0 uses ActionsEditorCloseCoroutine, index 1 uses
 * ActionsEditorFinishContinuation, and any other index uses ActionsEditorCloseCoroutine2.
 */
package app.tasks3;

import android.content.DialogInterface;

import com.teldavo.lantelix.ui.activities.ActionsEditorActivity;

public final class ActionsEditorClickListener implements DialogInterface.OnClickListener {
    public final int index;
    public final ActionsEditorActivity activity;

    public ActionsEditorClickListener(ActionsEditorActivity actionsEditorActivity, int index) {
        this.index = index;
        activity = actionsEditorActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int index = this.index;
        final ActionsEditorActivity activity = this.activity;

        // The branch depends only on the stored index and never on the clicked button i, so an
        // index such as 5 takes the default branch whichever button was pressed.
        switch (index) {
            case 0: {
                g6.p_2.s(activity, "this$0");
                ActionsEditorCloseCoroutine closeCoroutine = new ActionsEditorCloseCoroutine(activity, null);

                r2.m0_2.s(activity.coroutineScope, null, null, closeCoroutine, 3);
                return;
            }
            case 1: {
                g6.p_2.s(activity, "this$0");
                ActionsEditorFinishContinuation finishContinuation = new ActionsEditorFinishContinuation(activity, null);

                r2.m0_2.s(activity.coroutineScope, null, null, finishContinuation, 3);
                return;
            }
            default: {
                g6.p_2.s(activity, "this$0");
                ActionsEditorCloseCoroutine2 closeCoroutine2 = new ActionsEditorCloseCoroutine2(activity, null);

                r2.m0_2.s(activity.coroutineScope, null, null, closeCoroutine2, 3);
                return;
            }
        }
    }
}
