package collectionutil;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under the names the code uses. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** getOrNull(index): the element at the index, or null when out of range. */
    public static <T> T getOrNull(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
