package app.accessibility;

/**
 * Wraps the received db.a_2 in a FlowEmitter and returns it inside a v2.j_2.
 */
public final class ValueFlowBuilder extends wa.h_2 implements db.p_2 {
    public Object L$0;

    public ValueFlowBuilder(ua.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Object j(Object dataProvider, Object continuation) {
        return ((ValueFlowBuilder) m((db.a_2) dataProvider, (ua.d_2) continuation)).o(ra.q_2.a);
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        ValueFlowBuilder valueFlowBuilder = new ValueFlowBuilder(continuation);
        // The argument passed to m is kept in L$0 so that o can read it later.
        valueFlowBuilder.L$0 = obj;
        return valueFlowBuilder;
    }

    @Override
    public final Object o(Object obj) {
        va.a_2 coroutineSingletons = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(obj);
        return new v2.j_2(new FlowEmitter((db.a_2) this.L$0, null));
    }
}
