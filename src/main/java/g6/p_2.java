package g6;

import java.io.Closeable;
import java.util.List;

import com.google.crypto.tink.subtle.Hex;

import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

/** Kotlin runtime checks (and the helpers R8 merged with them) under the names the decompiled code uses. */
public final class p_2 {
    private p_2() {
    }

    public static void s(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void r(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean h(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void c0(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void p(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void q(Object value, String message) {
        Intrinsics.checkNotNull(value, message);
    }

    /** CollectionsKt.listOf(element): a list of the one element. */
    public static <T> List<T> M(T element) {
        return CollectionsKt.listOf(element);
    }

    /** CollectionsKt.getLastIndex: the index of the last element, -1 when empty. */
    public static int F(List<?> list) {
        return CollectionsKt.getLastIndex(list);
    }

    /** CloseableKt.closeFinally: closes, adding a close failure to the cause as suppressed. */
    public static void v(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** StringsKt.trimIndent. */
    public static String e0(String text) {
        return StringsKt.trimIndent(text);
    }

    /**
     * Channel$default(capacity, onBufferOverflow, onUndeliveredElement): the bits of mask leave out
     * the overflow policy (2: SUSPEND) and the undelivered-element handler (4: none).
     */
    public static Channel<Object> b(int capacity, BufferOverflow onBufferOverflow, int mask) {
        return ChannelKt.Channel(capacity,
                (mask & 2) != 0 || onBufferOverflow == null ? BufferOverflow.SUSPEND : onBufferOverflow, null);
    }

    /** Tink Hex.decode: the bytes of a hex string. */
    public static byte[] y(String hex) {
        return Hex.decode(hex);
    }
}
