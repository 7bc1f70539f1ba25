package app.work;

import androidx.room.RoomDatabase;

import app.util.SharedStatement;

/**
 * The insert statements of WorkManager's small DAOs, merged into one class by kind: 3 stores a
 * SystemIdInfo row, 4 a WorkProgress row. The DAO that owns it is kept as owner.
 */
public final class BaseOverlay extends SharedStatement {
    public final Object owner;
    public final int kind;

    public BaseOverlay(Object owner, RoomDatabase database, int kind) {
        super(database);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public String createQuery() {
        if (kind == 3) {
            return "INSERT OR REPLACE INTO `SystemIdInfo` (`work_spec_id`,`generation`,`system_id`) VALUES (?,?,?)";
        }
        return "INSERT OR REPLACE INTO `WorkProgress` (`work_spec_id`,`progress`) VALUES (?,?)";
    }
}
