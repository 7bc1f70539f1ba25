/*
 * Handles dialog button clicks for the phrase editor, choosing the action from the id given at
 * construction. Ids 0 and 1 close the editor, id 2 opens the premium screen on top of it, and any
 * other id starts a closing coroutine in the editor's coroutine scope. The button index passed to
 * onClick is not used.
 */
package app.tasks3;

import android.content.DialogInterface;
import android.content.Intent;

import com.teldavo.lantelix.ui.activities.JoinPremiumActivity;
import com.teldavo.lantelix.ui.activities.PhraseEditorActivity;

import checks.Intrinsics;
import coroutines.builders.BuildersKt;

public final class PhraseEditorDialogClickListener implements DialogInterface.OnClickListener {
    public final int id;
    public final PhraseEditorActivity activity;

    public PhraseEditorDialogClickListener(PhraseEditorActivity phraseEditorActivity, int i) {
        this.id = i;
        this.activity = phraseEditorActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int id = this.id;
        PhraseEditorActivity activity = this.activity;
        switch (id) {
            case 0: {
                int flag = PhraseEditorActivity.editorFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 1: {
                int flag = PhraseEditorActivity.editorFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                break;
            }
            case 2: {
                int flag = PhraseEditorActivity.editorFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The editor is not finished here, so it stays on the back stack under the premium
                // screen.
                activity.startActivity(new Intent(activity, JoinPremiumActivity.class));
                break;
            }
            default: {
                int flag = PhraseEditorActivity.editorFlag;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // The coroutine is launched and not awaited, so onClick returns before it runs.
                BuildersKt.launch(activity.coroutineScope, null, null, new PhraseEditorCloseCoroutine(activity, null), 3);
            }
        }

    }
}
