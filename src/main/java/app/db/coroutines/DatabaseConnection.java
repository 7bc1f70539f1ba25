package app.db.coroutines;

import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteProgram;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.TreeMap;

/**
 * A pooled Room query (androidx.room.RoomSQLiteQuery) under the name the decompiled callers use.
 * RoomSQLiteQuery is final, so this holds one taken from Room's pool and forwards to it; release()
 * gives it back. It is a SupportSQLiteQuery, so it goes straight into DBUtil.query or
 * RoomDatabase.query. The other names for the same query (SqlQuery, PooledQuery, g0_2 ...) extend
 * this class, and the factories hand out the last of them (y1.g0_2), so every name fits.
 */
public class DatabaseConnection implements SupportSQLiteQuery, SupportSQLiteProgram {
    /** Room's pool of released queries, keyed by capacity. */
    public static final TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;

    /** The pooled Room query this one stands for. */
    public final RoomSQLiteQuery query;

    protected DatabaseConnection(String sql, int argCount) {
        this.query = RoomSQLiteQuery.acquire(sql, argCount);
    }

    @Override
    public String getSql() {
        return query.getSql();
    }

    @Override
    public int getArgCount() {
        return query.getArgCount();
    }

    @Override
    public void bindTo(SupportSQLiteProgram statement) {
        query.bindTo(statement);
    }

    @Override
    public void bindNull(int index) {
        query.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        query.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        query.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        query.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        query.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        query.clearBindings();
    }

    @Override
    public void close() {
        query.close();
    }

    /** Binds a whole number (a boxed Long unboxes, an int widens). */
    public void bind(int index, long value) {
        query.bindLong(index, value);
    }

    /** Hands the query back to Room's pool. */
    public void release() {
        query.release();
    }
}
