package textutil;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the names the code uses. */
public final class TextSearch {
    private TextSearch() {
    }

    /** indexOf$default(string, startIndex, ignoreCase). */
    public static int indexOf(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, startIndex, ignoreCase);
    }
}
