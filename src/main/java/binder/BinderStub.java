package binder;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/**
 * Play Core's base of a binder stub (library internal, app.service): a Binder that is its own
 * interface, attached under its descriptor.
 */
public abstract class BinderStub extends Binder implements IInterface {
    public final String descriptor;
    public final int flags;

    protected BinderStub(String descriptor, int flags) {
        this.descriptor = descriptor;
        this.flags = flags;
        if (descriptor != null) {
            attachInterface(this, descriptor);
        }
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
}
