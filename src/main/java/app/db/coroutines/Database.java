package app.db.coroutines;

import androidx.room.RoomDatabase;

import java.util.concurrent.Executor;

/**
 * androidx.room.RoomDatabase under the name the decompiled callers use, with the extra names they
 * give its members. The app's database (app.persistence.LantelixDatabase) extends the chain
 * Database, app.db.coroutines.b0_2, y1.b0_2, database.BaseDatabase, so it fits all of them.
 */
public abstract class Database extends RoomDatabase {

    public void assertNotSuspending() {
        assertNotSuspendingTransaction();
    }

    /** Called first in a generated DAO body: assertNotSuspendingTransaction. */
    public void beginWork() {
        assertNotSuspendingTransaction();
    }

    /** beginTransaction. */
    public void checkThread() {
        beginTransaction();
    }

    /** setTransactionSuccessful. */
    public void commitWork() {
        setTransactionSuccessful();
    }

    /** endTransaction. */
    public void endWork() {
        endTransaction();
    }

    public Executor getInternalQueryExecutor() {
        return getQueryExecutor();
    }

    public Executor getInternalTransactionExecutor() {
        return getTransactionExecutor();
    }
}
