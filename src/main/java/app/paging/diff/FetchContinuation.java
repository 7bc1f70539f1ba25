/*
 * Carries the suspended locals of PriceDisplayAction.fetch. o saves the resume value in input,
 * sets the sign bit of stateFlags without clearing the other bits, and calls fetch again with this
 * object.
 */
package app.paging.diff;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class FetchContinuation extends wa.c_2 {
    public Object input;
    public int stateFlags;
    public Object owner;
    public final PriceDisplayAction outer;
    public Object flow;
    public FlowCollector pagingState;
    public Object state;

    public FetchContinuation(PriceDisplayAction _outer, Continuation continuation) {
        super(continuation);
        this.outer = _outer;
    }

    @Override
    public final Object o(Object result) {
        this.input = result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.outer.fetch(this);
    }
}
