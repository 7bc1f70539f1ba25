/*
 * Resume point for AppUtilsKt.querySubscriptions. invokeSuspend keeps the result, sets the top bit
 * of label to mark a resume, and calls that function again with itself.
 */
package app.premium2;

import continuations.ContinuationBase;

public final class SyncContinuation extends ContinuationBase {

    public Object result;
    public int label;

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return AppUtilsKt.querySubscriptions(null, this);
    }

    protected SyncContinuation() {
        super(null);
    }
}
