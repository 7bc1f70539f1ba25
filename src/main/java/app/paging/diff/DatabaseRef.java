package app.paging.diff;

/**
 * The holder of a database's wrapper (sqlite-framework's FrameworkSQLiteOpenHelper.DBRefHolder):
 * wrapped is the FrameworkSQLiteDatabase (h2.c_2) made for the open SQLiteDatabase.
 */
public class DatabaseRef {
    public Object wrapped;

    public DatabaseRef(Object wrapped) {
        this.wrapped = wrapped;
    }
}
