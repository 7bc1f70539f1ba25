/*
 * Resume point for AppUtilsKt.queryInAppPurchases. invokeSuspend stores the result, sets the top
 * bit of label to mark a resume, and calls that function again with itself as the continuation.
 */
package app.premium2;

import continuations.ContinuationBase;

public final class BillingRetryContinuation extends ContinuationBase {

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return AppUtilsKt.queryInAppPurchases(null, this);
    }

    protected BillingRetryContinuation() {
        super(null);
    }
}
