package app.db.coroutines;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * RoomDatabase with its R8 member names: b = assertNotSuspendingTransaction, c = beginTransaction,
 * p = setTransactionSuccessful, k = endTransaction, d = compileStatement.
 */
public abstract class b0_2 extends Database {

    public final void b() {
        assertNotSuspendingTransaction();
    }

    public final void c() {
        beginTransaction();
    }

    public final void p() {
        setTransactionSuccessful();
    }

    public final void k() {
        endTransaction();
    }

    public final SupportSQLiteStatement d(String sql) {
        return compileStatement(sql);
    }
}
