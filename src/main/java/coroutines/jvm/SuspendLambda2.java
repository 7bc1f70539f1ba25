package coroutines.jvm;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under the name the decompiled coroutine bodies
 * extend (see lambdas.SuspendLambda2).
 */
public abstract class SuspendLambda2 extends lambdas.SuspendLambda2 {
    public SuspendLambda2(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendLambda2(int arity) {
        super(arity);
    }
}
