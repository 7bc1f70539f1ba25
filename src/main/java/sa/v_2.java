package sa;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

/** kotlin.collections.MapsKt under the name the decompiled code uses. */
public final class v_2 {
    private v_2() {
    }

    /** mapOf(pairs): a map of the pairs, in order. */
    @SafeVarargs
    public static <K, V> Map<K, V> U(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
