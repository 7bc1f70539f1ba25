package app.context;

import kotlin.coroutines.CoroutineContext;

/** CoroutineContext.plus under the name the code uses. */
public final class ContextOps {
    private ContextOps() {
    }

    /** first + second: the second's elements replace those of the first with the same key. */
    public static CoroutineContext plus(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
