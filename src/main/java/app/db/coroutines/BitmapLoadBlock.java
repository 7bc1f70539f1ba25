package app.db.coroutines;

/**
 * R8-merged task holder (library internal, app.service.UnbindTask): the object a queued task
 * belongs to, the Play Core service bridge.
 */
public final class BitmapLoadBlock {
    public final Object owner;

    public BitmapLoadBlock(Object owner) {
        this.owner = owner;
    }
}
