package text;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the names the code uses. */
public final class StringUtils {
    private StringUtils() {
    }

    /** contains(other, ignoreCase). */
    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** indexOf$default(char, startIndex): case-sensitive (the mask leaves ignoreCase out). */
    public static int indexOf(CharSequence text, char c, int startIndex, int mask) {
        return StringsKt.indexOf(text, c, startIndex, false);
    }

    /** indexOf$default(string, startIndex, ignoreCase). */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }
}
