package app.db.coroutines;

import androidx.room.RoomSQLiteQuery;

import java.util.TreeMap;

/**
 * The pooled Room query under another name (see DatabaseConnection).
 */
public class SqlQuery extends DatabaseConnection {
    public static final TreeMap<Integer, RoomSQLiteQuery> QUERY_POOL = RoomSQLiteQuery.queryPool;

    protected SqlQuery(String sql, int argCount) {
        super(sql, argCount);
    }
}
