/*
 * Deletes the WorkProgress rows for one work spec id, using a shared prepared delete inside a
 * database transaction.
 */
package app.work;

public final class WorkProgressDao {
    public final app.db.coroutines.Database database;
    public final DeleteProgressQuery deleteByIdQuery;
    public final DeleteProgressQuery deleteAllQuery;
    public WorkProgressDao(app.db.coroutines.Database db) {
        database = db;
        new BaseOverlay(this, db, 4);
        deleteByIdQuery = new DeleteProgressQuery(db,0);
        deleteAllQuery = new DeleteProgressQuery(db,1);
    }

    public final void deleteById(String id) {
        var database = this.database;
        database.assertNotMainThread();
        app.util.SharedStatement statement = this.deleteByIdQuery;
        app.sync.SqlWriteStatement updateStatement = statement.acquire();
        // Binds the id to the only placeholder; this call takes the value first and the index
        // second.
        updateStatement.bindString(id, 1);
        try {
            database.beginTransaction();
            try {
                updateStatement.executeUpdateDelete();
                database.setTransactionSuccessful();
            } finally {
                database.endTransaction();
            }
        } finally {
            // Released in the outer finally, after the transaction ends, so the statement goes
            // back even when the delete throws.
            statement.release(updateStatement);
        }
    }
}
