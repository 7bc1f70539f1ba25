package collections;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under the names the code uses. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** firstOrNull(): the first element, or null when empty. */
    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** last(): the last element; throws NoSuchElementException when empty. */
    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    /** sortedWith(comparator): a sorted copy. */
    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** toList(). */
    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }
}
