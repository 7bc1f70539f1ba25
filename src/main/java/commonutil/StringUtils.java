package commonutil;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the names the code uses. */
public final class StringUtils {
    private StringUtils() {
    }

    /** replace(oldValue, newValue, ignoreCase). */
    public static String replace(String text, String oldValue, String newValue, boolean ignoreCase) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }
}
