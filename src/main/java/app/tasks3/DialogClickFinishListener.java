/*
 * Dialog button listener that closes the premium-join activity whichever button is pressed. Both
 * mode values run the same steps, so mode changes nothing here, and the which argument is never
 * read.
 */
package app.tasks3;

import android.content.DialogInterface;

import com.teldavo.lantelix.ui.activities.JoinPremiumActivity;

public final class DialogClickFinishListener implements DialogInterface.OnClickListener {
    /**
     * 0 picks the case branch and any other value picks the default; both end by calling finish.
     */
    public final int mode;

    public final JoinPremiumActivity activity;

    public DialogClickFinishListener(JoinPremiumActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        JoinPremiumActivity premiumActivity;
        switch (this.mode) {
            default: {
                premiumActivity = this.activity;
                int flag = JoinPremiumActivity.initialFlag;
                g6.p_2.s(premiumActivity, "this$0");
                premiumActivity.finish();
                break;
            }
            case 0: {
                premiumActivity = this.activity;
                int flag = JoinPremiumActivity.initialFlag;
                g6.p_2.s(premiumActivity, "this$0");
                premiumActivity.finish();
            }
        }
    }
}
