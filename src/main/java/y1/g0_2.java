package y1;

import androidx.room.RoomSQLiteQuery;

import java.util.TreeMap;

/**
 * The pooled Room query (RoomSQLiteQuery) under its R8 name. It is the last class of the chain of
 * names (DatabaseConnection, SqlQuery, PooledQuery, app.db.coroutines.g0_2), so what the factories
 * return fits every caller. D is Room's query pool.
 */
public class g0_2 extends app.db.coroutines.g0_2 {
    public static final TreeMap<Integer, RoomSQLiteQuery> D = RoomSQLiteQuery.queryPool;

    public g0_2(String sql, int argCount) {
        super(sql, argCount);
    }

    /** RoomSQLiteQuery.acquire: a query for sql with argCount arguments. */
    public static g0_2 acquire(String sql, int argCount) {
        return new g0_2(sql, argCount);
    }
}
