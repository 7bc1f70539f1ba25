package app.util2;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** kotlin.collections.EmptyList under the name the code uses. */
public final class EmptyList {
    private EmptyList() {
    }

    /** The empty list (kotlin.collections.EmptyList). */
    public static final List INSTANCE = CollectionsKt.emptyList();
}
