package app.util2;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.CollectionsKt under the names the code uses. */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** firstOrNull(): the first element, or null when empty. */
    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    /** singleOrNull(): the only element, or null when empty or longer. */
    public static <T> T singleOrNull(Iterable<? extends T> items) {
        return CollectionsKt.singleOrNull(items);
    }
}
