package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList under the name the code uses. */
public final class EmptyItems {
    private EmptyItems() {
    }

    /** The empty list (kotlin.collections.EmptyList). */
    public static final List INSTANCE = CollectionsKt.emptyList();
}
