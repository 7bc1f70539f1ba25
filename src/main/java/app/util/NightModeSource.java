package app.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * A source of the automatic night mode (AppCompat's AutoNightModeManager): getState() gives 2 for
 * night and 1 for day; while set up, the broadcasts of getIntentFilter() make it refresh().
 */
public abstract class NightModeSource {
    public final NightModeManager owner;
    private BroadcastReceiver receiver;
    private Context receiverContext;

    public NightModeSource(NightModeManager owner) {
        this.owner = owner;
    }

    public abstract IntentFilter getIntentFilter();

    public abstract int getState();

    public abstract void refresh();

    public final void setup(Context context) {
        cleanup();
        IntentFilter filter = getIntentFilter();
        if (filter == null || filter.countActions() == 0) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                refresh();
            }
        };
        receiverContext = context;
        context.registerReceiver(receiver, filter);
    }

    public final void cleanup() {
        if (receiver != null) {
            try {
                receiverContext.unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // Already unregistered.
            }
            receiver = null;
            receiverContext = null;
        }
    }
}
