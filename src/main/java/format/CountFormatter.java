package format;

import androidx.room.util.StringUtil;

/** Room's StringUtil helper, with the count first: appends count "?" placeholders, comma-separated. */
public final class CountFormatter {
    private CountFormatter() {
    }

    public static void append(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
