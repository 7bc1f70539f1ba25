package database;

/**
 * Room's QueryInterceptorStatement under another name (a statement whose SQL and bound arguments
 * are reported to a query callback): only passed around by the code that has it.
 */
public class SqlQueryHolder {
    public final String sql;

    public SqlQueryHolder(String sql) {
        this.sql = sql;
    }
}
