/*
 * Supplies the SQL for a shared delete statement on WorkProgress, picked by the variant given at
 * construction.
 */
package app.work;

public final class DeleteProgressQuery extends app.util.SharedStatement {

    public final int variant;
    public DeleteProgressQuery(app.db.coroutines.Database database, int i) {
        super(database);
        this.variant = i;
    }

    @Override
    public final String createQuery() {
        switch (variant) {
            case 0:
                return "DELETE from WorkProgress where work_spec_id=?";
            // Every variant other than 0, negatives included, deletes all rows.
            default:
                return "DELETE FROM WorkProgress";
        }
    }
}
