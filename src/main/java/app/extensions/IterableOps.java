package app.extensions;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under the name the code uses. */
public final class IterableOps {
    private IterableOps() {
    }

    /** collectionSizeOrDefault: the size of a collection, else the default (used to presize lists). */
    public static int collectionSizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
