package g2;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * A SupportSQLiteStatement with its R8 member names: H = bindNull, J(value, index) =
 * bindString(index, value), w = bindLong, A = executeUpdateDelete. It forwards to the statement
 * it wraps (statement), which is what goes back to l.d_2.k.
 */
public final class i_2 implements SupportSQLiteStatement {
    public final SupportSQLiteStatement statement;

    public i_2(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void H(int index) {
        statement.bindNull(index);
    }

    public void J(String value, int index) {
        statement.bindString(index, value);
    }

    public void w(int index, long value) {
        statement.bindLong(index, value);
    }

    public int A() {
        return statement.executeUpdateDelete();
    }

    @Override
    public void execute() {
        statement.execute();
    }

    @Override
    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }

    @Override
    public long executeInsert() {
        return statement.executeInsert();
    }

    @Override
    public long simpleQueryForLong() {
        return statement.simpleQueryForLong();
    }

    @Override
    public String simpleQueryForString() {
        return statement.simpleQueryForString();
    }

    @Override
    public void bindNull(int index) {
        statement.bindNull(index);
    }

    @Override
    public void bindLong(int index, long value) {
        statement.bindLong(index, value);
    }

    @Override
    public void bindDouble(int index, double value) {
        statement.bindDouble(index, value);
    }

    @Override
    public void bindString(int index, String value) {
        statement.bindString(index, value);
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        statement.bindBlob(index, value);
    }

    @Override
    public void clearBindings() {
        statement.clearBindings();
    }

    @Override
    public void close() throws java.io.IOException {
        statement.close();
    }
}
