package o6;

/**
 * RoomSQLiteQuery.acquire under the name the decompiled callers use: j(sql, argCount) takes a
 * query from Room's pool (see app.db.coroutines.DatabaseConnection).
 */
public final class e_2 {
    private e_2() {
    }

    public static y1.g0_2 j(String sql, int argCount) {
        return y1.g0_2.acquire(sql, argCount);
    }
}
