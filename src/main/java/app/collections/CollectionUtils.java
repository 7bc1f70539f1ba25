package app.collections;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under the names the code uses. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** firstOrNull(): the first element, or null when empty. */
    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** getOrNull(index): the element at the index, or null when out of range. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /**
     * joinToString$default(separator, prefix, postfix, limit, truncated, transform): the bits of
     * mask from 2 up leave out prefix (2), postfix (4), limit (8), truncated (16), transform (32).
     */
    public static String joinToString(Iterable<?> items, CharSequence separator, CharSequence prefix, CharSequence postfix, Object limit, int mask) {
        return CollectionsKt.joinToString(items, separator,
                (mask & 2) != 0 || prefix == null ? "" : prefix,
                (mask & 4) != 0 || postfix == null ? "" : postfix,
                (mask & 8) != 0 || limit == null ? -1 : ((Number) limit).intValue(), "...", null);
    }

    /** sortedWith(comparator): a sorted copy. */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** toMutableList(): a new ArrayList of the elements. */
    public static <T> ArrayList<T> toArrayList(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** toSet(): a set of the elements, in order. */
    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }
}
