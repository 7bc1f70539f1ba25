/*
 * Fails all work that is waiting on a ServiceBridge when the remote binder dies. It fails each
 * pending task's completion source with a RemoteException that names the service and empties the
 * queue. It then clears the bridge's completion sources under the bridge lock.
 */
package app.service;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.firebase.sessions.Eb.PXOUKUwvIGA;

import completion.CompletionSource;

public final class ServiceDeathRecipient implements IBinder.DeathRecipient {
    public final ServiceBridge bridge;

    public ServiceDeathRecipient(final ServiceBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public final void binderDied() {

        this.bridge.logger.d(PXOUKUwvIGA.jcMtDauGT);
        androidx.datastore.preferences.protobuf.h_2.s(bridge.callbackRef.get());
        this.bridge.logger.d("%s : Binder has died.", this.bridge.serviceName);
        // Every queued task fails with a RemoteException.
        for (final ConnectionTask connectionTask : this.bridge.pendingTasks) {
            RemoteException exception = new RemoteException(
                    String.valueOf(this.bridge.serviceName).concat(" : Binder has died."));
            CompletionSource completer = connectionTask.completer;
            // Tasks built without a completion source are skipped.
            if (completer != null) {
                completer.setException(exception);
            }
        }
        // Emptied after the loop, so the queue keeps no task whose source has already failed.
        this.bridge.pendingTasks.clear();
        synchronized (this.bridge.lock) {
            this.bridge.clearCompletionSources();
        }
    }
}
