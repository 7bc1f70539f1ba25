package lb;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the names the decompiled code uses (trailing $default masks take the defaults). */
public final class i_2 {
    private i_2() {
    }

    /** trim(): the text without leading and trailing whitespace. */
    public static CharSequence H0(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** isBlank(). */
    public static boolean q0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** indexOf(char, startIndex), case-sensitive. */
    public static int o0(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /** lastIndexOf(char), case-sensitive. */
    public static int r0(CharSequence text, char c) {
        return StringsKt.lastIndexOf(text, c, StringsKt.getLastIndex(text), false);
    }

    /** indexOf(string, startIndex, ignoreCase). */
    public static int p0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }

    /** startsWith(prefix), case-sensitive. */
    public static boolean C0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    /** contains(other, ignoreCase). */
    public static boolean h0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** contains(other, ignoreCase). */
    public static boolean k0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** substringAfterLast('.', missing): a file name's extension (File.extension). */
    public static String G0(String text, String missingDelimiterValue) {
        return StringsKt.substringAfterLast(text, '.', missingDelimiterValue);
    }

    /** replace(oldValue, newValue, ignoreCase). */
    public static String x0(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
