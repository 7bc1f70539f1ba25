package b8;

import androidx.room.util.StringUtil;

/**
 * Room's StringUtil.appendPlaceholders under its R8 name, with the arguments in R8's order:
 * b(count, builder) appends count comma-separated "?".
 */
public final class b_2 {
    private b_2() {
    }

    public static void b(int count, StringBuilder builder) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
