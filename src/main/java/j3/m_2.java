package j3;

import androidx.room.util.StringUtil;

import java.util.Collection;

/**
 * An R8 outline over Room's StringUtil: appends one "?" per element of items, then suffix, and
 * returns the number of placeholders.
 */
public final class m_2 {
    private m_2() {
    }

    public static int h(Collection items, StringBuilder builder, String suffix) {
        int size = items.size();
        StringUtil.appendPlaceholders(builder, size);
        builder.append(suffix);
        return size;
    }
}
