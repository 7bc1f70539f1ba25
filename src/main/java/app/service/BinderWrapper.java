/*
 * Wraps a raw IBinder as a ServiceInterface and returns that same binder from asBinder.
 */
package app.service;

import android.os.IBinder;
import android.os.IInterface;

public final class BinderWrapper implements ServiceInterface, IInterface {

    public final IBinder binder;

    public BinderWrapper(final IBinder binder) {
        this.binder = binder;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
