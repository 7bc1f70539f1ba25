package androidx.datastore.preferences.protobuf;

/**
 * R8 outlines (string concatenation and builder helpers) under the names the decompiled code uses.
 * R8 parked them in this class name; they have nothing to do with protobuf.
 */
public final class h_2 {
    private h_2() {
    }

    /** first + value + last. */
    public static String g(String first, Object value, String last) {
        return first + value + last;
    }

    /** first + value + last. */
    public static String c(String first, int value, String last) {
        return first + value + last;
    }

    /** first + value + middle + second. */
    public static String d(String first, int value, String middle, int second) {
        return first + value + middle + second;
    }

    /** first + second. */
    public static String r(String first, String second) {
        return first + second;
    }

    /** Appends both strings to the builder and returns its text. */
    public static String h(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** A new builder starting with the text. */
    public static StringBuilder i(String text) {
        return new StringBuilder(text);
    }

    /**
     * The outline R8 left where a value of a type it found never instantiated was used; the value
     * is only evaluated here.
     */
    public static void s(Object value) {
    }
}
