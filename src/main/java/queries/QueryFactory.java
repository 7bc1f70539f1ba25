package queries;

/**
 * RoomSQLiteQuery.acquire under the name the decompiled callers use: acquire(sql, argCount) takes a
 * query from Room's pool (see app.db.coroutines.DatabaseConnection).
 */
public final class QueryFactory {
    private QueryFactory() {
    }

    public static y1.g0_2 acquire(String sql, int argCount) {
        return y1.g0_2.acquire(sql, argCount);
    }
}
