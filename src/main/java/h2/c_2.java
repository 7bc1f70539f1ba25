package h2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * sqlite-framework's FrameworkSQLiteDatabase under its R8 name: q is the SQLiteDatabase it wraps
 * (null when it wraps a SupportSQLiteDatabase), t runs a statement (execSQL), i updates WorkSpec
 * rows whose last_enqueue_time is 0 and interval_duration non-zero (the update R8 inlined here).
 */
public final class c_2 {
    public final SQLiteDatabase q;
    public final SupportSQLiteDatabase database;

    public c_2(SQLiteDatabase delegate) {
        this.q = delegate;
        this.database = new FrameworkSQLiteDatabase(delegate);
    }

    public c_2(SupportSQLiteDatabase database) {
        this.q = null;
        this.database = database;
    }

    public void t(String sql) {
        database.execSQL(sql);
    }

    public int i(ContentValues values, Object[] whereArgs) {
        return database.update("WorkSpec", SQLiteDatabase.CONFLICT_REPLACE, values,
                "last_enqueue_time = 0 AND interval_duration <> 0", whereArgs);
    }
}
