package listeners;

import androidx.annotation.NonNull;

import app.service.ServiceBridge;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import completion.CompletionSource;

/**
 * R8-merged task listener of the Play Core service bridge (kind 1, library internal): when a call's
 * task completes, its completion source is no longer tracked by the bridge.
 */
public final class BridgeListener implements OnCompleteListener<Object> {
    public final ServiceBridge bridge;
    public final CompletionSource source;
    public final int kind;

    public BridgeListener(ServiceBridge bridge, CompletionSource source, int kind) {
        this.bridge = bridge;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void onComplete(@NonNull Task<Object> task) {
        synchronized (bridge.lock) {
            bridge.completionSources.remove(source);
        }
    }
}
