package app.sequence;

import kotlin.collections.ArraysKt;

/** kotlin.collections.ArraysKt under the name the code uses. */
public final class SequenceUtils {
    private SequenceUtils() {
    }

    /** contains(element): whether the array holds the element. */
    public static <T> boolean contains(T[] items, T element) {
        return ArraysKt.contains(items, element);
    }
}
