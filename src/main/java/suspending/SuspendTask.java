package suspending;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under the name the decompiled coroutine bodies
 * extend (see lambdas.SuspendLambda2).
 */
public abstract class SuspendTask extends lambdas.SuspendLambda2 {
    public SuspendTask(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendTask(int arity) {
        super(arity);
    }
}
