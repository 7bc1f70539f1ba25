/*
 * Dialog button handler for ImageShortcutEditorActivity whose action is chosen by variant. Variant
 * 0 launches an ImageShortcutFinisher on the activity's scope through r2.m0_2.s, variants 1 and 2
 * finish the activity, and any other value opens JoinPremiumActivity. onClick ignores the button
 * index it receives, so the same instance behaves identically for any button it is attached to.
 */
package app.tasks3;

import android.content.DialogInterface;
import android.content.Intent;

import com.teldavo.lantelix.ui.activities.ImageShortcutEditorActivity;
import com.teldavo.lantelix.ui.activities.JoinPremiumActivity;

public final class ImageShortcutDialogListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final ImageShortcutEditorActivity activity;

    public ImageShortcutDialogListener(ImageShortcutEditorActivity imageShortcutEditorActivity, int i) {
        this.variant = i;
        this.activity = imageShortcutEditorActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.variant) {
            case 0: {
                int requestCode = ImageShortcutEditorActivity.REQUEST_CODE;
                ImageShortcutEditorActivity this$0 = activity;
                g6.p_2.s(this$0, "this$0");
                // The finisher is created with the activity and passed to r2.m0_2.s together with
                // the activity's scope. onClick returns right after this call.
                r2.m0_2.s(this$0.scope, null, null, new ImageShortcutFinisher(this$0, null), 3);
                return;
            }
            case 1: {
                int requestCode = ImageShortcutEditorActivity.REQUEST_CODE;
                ImageShortcutEditorActivity this$0 = activity;
                g6.p_2.s(this$0, "this$0");
                this$0.finish();
                return;
            }
            case 2: {
                int requestCode = ImageShortcutEditorActivity.REQUEST_CODE;
                ImageShortcutEditorActivity this$0 = activity;
                g6.p_2.s(this$0, "this$0");
                this$0.finish();
                return;
            }
            default: {
                int requestCode = ImageShortcutEditorActivity.REQUEST_CODE;
                ImageShortcutEditorActivity this$0 = activity;
                g6.p_2.s(this$0, "this$0");
                // An explicit intent with the activity as context. finish is not called, so the
                // editor stays open underneath JoinPremiumActivity.
                this$0.startActivity(new Intent(this$0, JoinPremiumActivity.class));
                return;
            }
        }
    }
}
