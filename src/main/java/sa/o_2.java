package sa;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under the names the decompiled code uses. */
public final class o_2 {
    private o_2() {
    }

    /** toList(). */
    public static <T> List<T> I0(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** toMutableList(): a new ArrayList of the items, which the caller may change. */
    public static <T> ArrayList<T> J0(Collection<? extends T> items) {
        return new ArrayList<>(items);
    }

    /** toSet(). */
    public static <T> Set<T> L0(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    /** sortedWith(comparator). */
    public static <T> List<T> D0(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    /** getOrNull(index): the element at the index, or null when out of range. */
    public static <T> T r0(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }

    /** minus(other): the items not in other. */
    public static <T> List<T> y0(Iterable<? extends T> items, Iterable<? extends T> other) {
        return CollectionsKt.minus(items, other);
    }

    /** lastOrNull(). */
    public static Object q0(List<?> list) {
        return CollectionsKt.lastOrNull(list);
    }

    /** filterNotNull(): the items that are not null. */
    public static <T> List<T> o0(Iterable<? extends T> items) {
        return CollectionsKt.filterNotNull(items);
    }

    /** filterNotNull(): the items that are not null. */
    public static <T> List<T> C0(Iterable<? extends T> items) {
        return CollectionsKt.filterNotNull(items);
    }
}
