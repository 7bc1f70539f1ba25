package persistence;

import androidx.room.RoomSQLiteQuery;

import java.util.TreeMap;

import app.db.coroutines.SqlQuery;

/**
 * The pooled Room query under another name (see app.db.coroutines.DatabaseConnection).
 */
public class PooledQuery extends SqlQuery {
    public static final TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;

    protected PooledQuery(String sql, int argCount) {
        super(sql, argCount);
    }
}
