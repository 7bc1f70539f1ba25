/*
 * Dialog button handler that launches one of three coroutines on the phrase list editor's scope,
 * chosen by the kind given at construction. Kind 0 launches PhraseListEditorClose, kind 1 launches
 * PhraseListCloseCoroutine, and any other value launches PhraseListEditorFinish. The button index
 * passed to onClick is ignored.
 */
package app.tasks3;

import android.content.DialogInterface;

import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;

import app.coroutines.CoroutineBuilders;
import kotlin.jvm.internal.Intrinsics;

public final class ListActionClickListener implements DialogInterface.OnClickListener {
    /**
     * Values other than 0 and 1 all take the default branch.
     */
    public final int kind;
    public final PhraseListEditorActivity activity;

    public ListActionClickListener(PhraseListEditorActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int kind = this.kind;
        PhraseListEditorActivity activity = this.activity;
        switch (kind) {
            case 0: {
                int companionState = PhraseListEditorActivity.companionState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The coroutine is built with a null completion; launch supplies the real one when
                // it starts the body.
                PhraseListEditorClose close = new PhraseListEditorClose(activity, null);
                // Launching on the activity's scope ties the coroutine to that scope rather than
                // to the dialog.
                CoroutineBuilders.launch(activity.scope, null, null, close, 3);
                return;
            }
            case 1: {
                int companionState = PhraseListEditorActivity.companionState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PhraseListCloseCoroutine closeCoroutine = new PhraseListCloseCoroutine(activity, null);
                CoroutineBuilders.launch(activity.scope, null, null, closeCoroutine, 3);
                return;
            }
            default: {
                int companionState = PhraseListEditorActivity.companionState;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                PhraseListEditorFinish finish = new PhraseListEditorFinish(activity, null);
                CoroutineBuilders.launch(activity.scope, null, null, finish, 3);
                return;
            }
        }
    }
}
