/*
 * Holds the resume state for JoinPremiumActivity.queryLifetimeProduct. When the suspended call
 * resumes, o stores the result, marks label, and calls queryLifetimeProduct again with this same
 * object.
 */
package app.tasks3;

import com.teldavo.lantelix.ui.activities.JoinPremiumActivity;
import kotlin.coroutines.Continuation;

public final class JoinPremiumContinuation extends wa.c_2 {
    public final JoinPremiumActivity activity;
    public int label;
    public Object result;

    public JoinPremiumContinuation(JoinPremiumActivity joinPremiumActivity, Continuation continuation) {
        super(continuation);
        this.activity = joinPremiumActivity;
    }

    @Override
    public final Object o(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function
        this.label |= Integer.MIN_VALUE;
        return activity.queryLifetimeProduct(this);
    }
}
