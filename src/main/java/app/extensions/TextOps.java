package app.extensions;

import java.util.List;

import kotlin.text.StringsKt;

/** kotlin.text.StringsKt under the name the code uses. */
public final class TextOps {
    private TextOps() {
    }

    /** split(delimiters): the parts between the delimiters, case-sensitive, with no limit. */
    public static List<String> split(CharSequence text, String[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }
}
