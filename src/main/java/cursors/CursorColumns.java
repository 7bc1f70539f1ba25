package cursors;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

/**
 * Room's CursorUtil.getColumnIndexOrThrow under the name the decompiled caller uses.
 */
public final class CursorColumns {
    private CursorColumns() {
    }

    public static int indexOrThrow(Cursor cursor, String name) {
        return CursorUtil.getColumnIndexOrThrow(cursor, name);
    }
}
