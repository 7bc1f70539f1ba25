package app.sequence;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt.joinToString under the name the code uses. */
public final class ArrayJoiner {
    private ArrayJoiner() {
    }

    /**
     * joinToString$default(separator): the mask (62) leaves prefix, postfix, limit, truncated and
     * transform at their defaults.
     */
    public static String joinToString(Object[] items, CharSequence separator, int mask) {
        return ArraysKt.joinToString(items, separator, "", "", -1, "...", null);
    }
}
