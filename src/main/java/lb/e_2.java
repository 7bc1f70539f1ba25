package lb;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under the name the decompiled code uses. */
public final class e_2 {
    private e_2() {
    }

    /** collectionSizeOrDefault: the size of a collection, else the default (used to presize lists). */
    public static int g0(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
