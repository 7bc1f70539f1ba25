/*
 * Re-enters JoinPremiumActivity.queryYearlyProduct. o records the resumed value in result and sets
 * the sign bit of label. It then calls queryYearlyProduct with this object and returns that call's
 * result unchanged, including a suspension marker.
 */
package app.tasks3;

import com.teldavo.lantelix.ui.activities.JoinPremiumActivity;
import kotlin.coroutines.Continuation;

public final class JoinPremiumFlowContinuation extends wa.c_2 {
    public Object result;
    public int label;
    public final JoinPremiumActivity activity;

    public JoinPremiumFlowContinuation(JoinPremiumActivity joinPremiumActivity, Continuation continuation) {
        super(continuation);
        activity = joinPremiumActivity;
    }

    @Override
    public final Object o(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;

        Object oq = activity.queryYearlyProduct(this);

        Object obj = oq;
        return obj;
    }
}
