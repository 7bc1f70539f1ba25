package functions;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda under the name the code extends. */
public abstract class BaseLambda extends Lambda<Object> {
    public BaseLambda(int arity) {
        super(arity);
    }
}
