/*
 * Holds the suspended state of PriceDisplayAction.build: ten spill slots, the flow collector and
 * the resume value. On resumption, o stores the value, sets the sign bit of stateFlags while
 * keeping its lower bits, and calls build again with null arguments and this object.
 */
package app.paging.diff;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class BuildContinuation extends wa.c_2 {
    public Object spill0;
    public Object spill1;
    public Object spill2;
    public Object spill3;
    public Object spill4;
    public Object spill5;
    public Object spill6;
    public Object spill7;
    public Object spill8;
    public Object spill9;
    public FlowCollector flow;
    public Object result;
    public int stateFlags;
    public final PriceDisplayAction outer;

    public BuildContinuation(PriceDisplayAction _outer, Continuation continuation) {
        super(continuation);
        this.outer = _outer;
    }

    @Override
    public final Object o(Object _result) {
        this.result = _result;
        this.stateFlags |= Integer.MIN_VALUE;
        return PriceDisplayAction.build(this.outer, null, null, this);
    }
}
