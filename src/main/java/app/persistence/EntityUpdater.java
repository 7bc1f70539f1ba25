package app.persistence;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

/**
 * Room's EntityDeletionOrUpdateAdapter with the R8 member name the decompiled callers use:
 * n = handle(entity).
 */
public abstract class EntityUpdater<T> extends EntityDeletionOrUpdateAdapter<T> {

    public EntityUpdater(RoomDatabase database) {
        super(database);
    }

    public final int n(T entity) {
        return handle(entity);
    }
}
