package commonutil;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under the names the code uses. */
public final class CollectionHelper {
    private CollectionHelper() {
    }

    /** collectionSizeOrDefault: the size of a collection, else the default (used to presize lists). */
    public static int sizeOrDefault(Iterable<?> items, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(items, defaultSize);
    }
}
