package database;

import androidx.room.RoomSQLiteQuery;

import java.util.TreeMap;

/**
 * The pooled Room query under another name (see app.db.coroutines.DatabaseConnection).
 * bindText takes the value first and the index second.
 */
public class PooledQuery extends persistence.PooledQuery {
    public static final TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;

    protected PooledQuery(String sql, int argCount) {
        super(sql, argCount);
    }

    public void bindText(String value, int index) {
        bindString(index, value);
    }
}
