package app.sync;

import androidx.sqlite.db.SupportSQLiteStatement;

/** A compiled write statement, with the value-first bindString its callers use. */
public final class SqlWriteStatement {
    public final SupportSQLiteStatement statement;

    public SqlWriteStatement(SupportSQLiteStatement statement) {
        this.statement = statement;
    }

    public void bindString(String value, int index) {
        statement.bindString(index, value);
    }

    public int executeUpdateDelete() {
        return statement.executeUpdateDelete();
    }
}
