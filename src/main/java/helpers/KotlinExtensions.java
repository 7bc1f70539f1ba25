package helpers;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/** kotlin.jvm.internal.Intrinsics (and the Kotlin helpers R8 merged into it) under the names the code uses. */
public final class KotlinExtensions {
    private KotlinExtensions() {
    }

    /** Intrinsics.throwUninitializedPropertyAccessException: throws for a lateinit property read before it was set. */
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    /** CollectionsKt.listOf(element): a list of the one element. */
    public static <T> List<T> singletonList(T element) {
        return CollectionsKt.listOf(element);
    }
}
