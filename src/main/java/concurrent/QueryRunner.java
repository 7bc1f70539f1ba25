package concurrent;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;

/**
 * Room's DBUtil.query under the name the decompiled caller uses: runs the query on the database
 * (copying the cursor when maybeCopy is set and the query runs outside a transaction).
 */
public final class QueryRunner {
    private QueryRunner() {
    }

    public static Cursor query(RoomDatabase db, SupportSQLiteQuery query, boolean maybeCopy) {
        return DBUtil.query(db, query, maybeCopy, null);
    }
}
