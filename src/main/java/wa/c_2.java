package wa;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Base of the decompiled continuations of suspend functions: a ContinuationImpl whose
 * invokeSuspend is named o.
 */
public abstract class c_2 extends ContinuationImpl {
    public c_2(Continuation continuation) {
        super(continuation);
    }

    public abstract Object o(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return o(result);
    }
}
