package app.suspend;

import kotlin.coroutines.Continuation;

/**
 * kotlin.coroutines.jvm.internal.SuspendLambda under the name the home list's coroutine bodies
 * extend (see lambdas.SuspendLambda2: the same class over the raw FunctionBase, so the bodies
 * declared "implements Function2" compile).
 */
public abstract class SuspendLambda extends lambdas.SuspendLambda2 {
    public SuspendLambda(int arity, Continuation completion) {
        super(arity, completion);
    }

    public SuspendLambda(int arity) {
        super(arity);
    }
}
