package strings;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the names the code uses. */
public final class StringUtils {
    private StringUtils() {
    }

    /** trim(): the text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
