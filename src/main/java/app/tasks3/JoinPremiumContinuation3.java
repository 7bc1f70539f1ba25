/*
 * A resume point for JoinPremiumActivity.acknowledgePurchase. o stores the resumed value in
 * result, sets the top bit of label, and calls acknowledgePurchase again, passing itself and null.
 */
package app.tasks3;

import app.prefs.InternalPreferences;
import com.teldavo.lantelix.ui.activities.JoinPremiumActivity;
import kotlin.coroutines.Continuation;

public final class JoinPremiumContinuation3 extends wa.c_2 {
    public Object result;
    public int label;
    public JoinPremiumActivity L$0;
    public InternalPreferences L$1;
    public final JoinPremiumActivity activity;

    public JoinPremiumContinuation3(JoinPremiumActivity joinPremiumActivity, Continuation continuation) {
        super(continuation);
        this.activity = joinPremiumActivity;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // OR-ing with Integer.MIN_VALUE sets only the top bit and leaves the low bits alone. For
        // example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return JoinPremiumActivity.acknowledgePurchase(this.activity, null, this);
    }
}
