/*
 * Re-enters JoinPremiumActivity.queryMonthlyProduct. o records the resumed value in result and
 * sets the sign bit of label. It then calls queryMonthlyProduct with this object and returns
 * whatever that call returns, including a suspension marker.
 */
package app.tasks3;

import com.teldavo.lantelix.ui.activities.JoinPremiumActivity;
import kotlin.coroutines.Continuation;

public final class JoinPremiumContinuation2 extends wa.c_2 {
    public Object result;
    public int label;
    public final JoinPremiumActivity activity;

    public JoinPremiumContinuation2(JoinPremiumActivity joinPremiumActivity, Continuation continuation) {
        super(continuation);
        activity = joinPremiumActivity;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        Object oq = activity.queryMonthlyProduct(this);

        Object obj = oq;
        return obj;
    }
}
