package n5;

import kotlin.coroutines.CoroutineContext;

/** CoroutineContext.plus under the name the decompiled code uses. */
public final class d_2 {
    private d_2() {
    }

    /** first + second: the second's elements replace those of the first with the same key. */
    public static CoroutineContext v(CoroutineContext first, CoroutineContext second) {
        return first.plus(second);
    }
}
