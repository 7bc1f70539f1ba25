package app.db.coroutines;

/**
 * The pooled Room query (RoomSQLiteQuery) with its R8 member names: H = bindNull,
 * J(value, index) = bindString(index, value), w = bindLong, j = release.
 */
public class g0_2 extends database.PooledQuery {

    protected g0_2(String sql, int argCount) {
        super(sql, argCount);
    }

    public final void H(int index) {
        bindNull(index);
    }

    public final void J(String value, int index) {
        bindString(index, value);
    }

    public final void w(int index, long value) {
        bindLong(index, value);
    }

    public final void j() {
        release();
    }
}
