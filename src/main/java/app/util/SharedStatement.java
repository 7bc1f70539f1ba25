package app.util;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

import app.sync.SqlWriteStatement;

/**
 * Room's SharedSQLiteStatement: one compiled statement reused while nobody else holds it.
 * acquire() hands it out (compiling a new one when it is in use), release() gives it back.
 */
public abstract class SharedStatement {
    private final RoomDatabase database;
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private SqlWriteStatement statement;

    public SharedStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public SqlWriteStatement acquire() {
        database.assertNotMainThread();
        if (lock.compareAndSet(false, true)) {
            if (statement == null) {
                statement = compile();
            }
            return statement;
        }
        return compile();
    }

    public void release(SqlWriteStatement released) {
        if (released == statement) {
            lock.set(false);
        }
    }

    private SqlWriteStatement compile() {
        SupportSQLiteStatement compiled = database.compileStatement(createQuery());
        return new SqlWriteStatement(compiled);
    }
}
