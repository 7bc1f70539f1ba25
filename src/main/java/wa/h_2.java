package wa;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Base of the decompiled coroutine bodies: a SuspendLambda whose create is named m and whose
 * invokeSuspend is named o.
 */
public abstract class h_2 extends SuspendLambda {
    public h_2(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    public abstract Continuation m(Object value, Continuation continuation);

    public abstract Object o(Object result);

    @Override
    public Continuation<Unit> create(Object value, Continuation<?> completion) {
        return m(value, completion);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return o(result);
    }
}
