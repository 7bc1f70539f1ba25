package app.persistence;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * Room's EntityInsertionAdapter with the R8 member names the decompiled callers use:
 * q = insert(entity), r = insertAndReturnId(entity), p = insert(all entities).
 */
public abstract class EntityInserter<T> extends EntityInsertionAdapter<T> {

    public EntityInserter(RoomDatabase database) {
        super(database);
    }

    public final void q(T entity) {
        insert(entity);
    }

    public final long r(T entity) {
        return insertAndReturnId(entity);
    }

    public final void p(Iterable<? extends T> entities) {
        insert(entities);
    }
}
