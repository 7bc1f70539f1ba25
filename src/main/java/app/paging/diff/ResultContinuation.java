/*
 * Holds the suspended state of PriceDisplayAction.produceResult. o stores the resume value, sets
 * the sign bit of stateFlags while keeping its other bits, and calls produceResult again with this
 * object.
 */
package app.paging.diff;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultContinuation extends wa.c_2 {
    public Object result;
    public int stateFlags;
    public final PriceDisplayAction outer;
    public PriceDisplayAction owner;
    public FlowCollector flow;
    public PriceState state;

    public ResultContinuation(PriceDisplayAction _outer, Continuation continuation) {
        super(continuation);
        this.outer = _outer;
    }

    @Override
    public final Object o(Object _result) {
        this.result = _result;
        this.stateFlags |= Integer.MIN_VALUE;
        return this.outer.produceResult(this);
    }
}
