/*
 * Saves the resume value in input, sets the sign bit of stateFlags, and re-enters Loader.load with
 * a null first argument and this object.
 */
package app.paging.diff;

import kotlin.coroutines.Continuation;

public final class LoadContinuation extends wa.c_2 {
    public Object input;
    public int stateFlags;
    public final Loader outer;
    public Loader owner;
    public eb.o_2 state;

    public LoadContinuation(Loader _outer, Continuation continuation) {
        super(continuation);
        this.outer = _outer;
    }

    @Override
    public final Object o(Object result) {
        this.input = result;
        this.stateFlags |= Integer.MIN_VALUE;
        Loader loader = this.outer;
        int ignored = 1 ^ 0;
        return loader.load(null, this);
    }
}
