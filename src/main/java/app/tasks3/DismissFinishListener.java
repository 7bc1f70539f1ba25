package app.tasks3;

import android.content.DialogInterface;

import com.teldavo.lantelix.ui.activities.JoinPremiumActivity;

/**
 * Closes the premium-join activity whenever its dialog is dismissed, by any means; both branches
 * of the mode switch call finish the same way.
 */
public final class DismissFinishListener implements DialogInterface.OnDismissListener {
    /**
     * Either value leads to the same finish call.
     */
    public final int mode;

    public final JoinPremiumActivity activity;

    public DismissFinishListener(JoinPremiumActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        int flag = 0;
        switch (this.mode) {
            default: {
                flag = JoinPremiumActivity.initialFlag;
                g6.p_2.s(this.activity, "this$0");
                this.activity.finish();
                break;
            }
            case 0: {
                flag = JoinPremiumActivity.initialFlag;
                g6.p_2.s(this.activity, "this$0");
                this.activity.finish();
            }
        }
    }
}
