package storage;

/** Runs one SQL statement (a database's execSQL). */
public interface StatementRunner {
    void run(String sql);
}
