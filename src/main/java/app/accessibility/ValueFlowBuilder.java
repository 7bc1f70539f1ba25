/*
 * A coroutine body that takes a Function0 as its input. j casts the input to Function0 and gives
 * it to m, which stores it in L$0 on a new instance. o reads L$0 back and builds the result from
 * it. An input that is not a Function0 fails with a ClassCastException in j.
 */
package app.accessibility;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;

/**
 * Wraps the received Function0 in a FlowEmitter and returns it inside a v2.j_2.
 */
public final class ValueFlowBuilder extends wa.h_2 implements db.p_2 {
    /**
     * Set by m before o runs. It carries the Function0 from m to o.
     */
    public Object L$0;

    public ValueFlowBuilder(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object j(Object dataProvider, Object continuation) {
        return ((ValueFlowBuilder) m((Function0) dataProvider, (Continuation) continuation)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        ValueFlowBuilder valueFlowBuilder = new ValueFlowBuilder(continuation);
        valueFlowBuilder.L$0 = obj;
        return valueFlowBuilder;
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        // The Function0 is not called here. FlowEmitter receives it with null as its second
        // argument.
        return new v2.j_2(new FlowEmitter((Function0) this.L$0, null));
    }
}
