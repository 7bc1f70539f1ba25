package l;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * androidx.room.SharedSQLiteStatement with its R8 member names: c = acquire (the statement comes
 * wrapped as g2.i_2), k = release, d = the SQL (createQuery), a = the database.
 */
public abstract class d_2 extends SharedSQLiteStatement {
    public final RoomDatabase a;

    public d_2(RoomDatabase database) {
        super(database);
        this.a = database;
    }

    /** The SQL of this statement. */
    public abstract String d();

    @Override
    protected final String createQuery() {
        return d();
    }

    public final g2.i_2 c() {
        return new g2.i_2(acquire());
    }

    public final void k(g2.i_2 statement) {
        release(statement.statement);
    }
}
