package app.api;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Play services' connection-error resolution state: the failed connection waiting for a
 * resolution, and the manager whose handler is told when the user's dialog goes away.
 */
public final class ConnectionResolver {
    public final AtomicReference pending = new AtomicReference();
    public final Manager manager;

    public ConnectionResolver(Manager manager) {
        this.manager = manager;
    }

    /** The API manager; message 3 on its handler retries the pending connection. */
    public static final class Manager {
        public final Handler handler;

        public Manager(Looper looper) {
            this.handler = new Handler(looper);
        }
    }
}
