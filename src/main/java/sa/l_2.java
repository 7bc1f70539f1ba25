package sa;

import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under the name the decompiled code uses. */
public final class l_2 {
    private l_2() {
    }

    /** sortWith(comparator): sorts the list in place. */
    public static <T> void h0(List<T> list, Comparator<? super T> comparator) {
        CollectionsKt.sortWith(list, comparator);
    }
}
