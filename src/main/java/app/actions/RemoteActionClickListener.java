/*
 * Sends a RemoteAction's PendingIntent when its menu item is clicked and reports the click as
 * handled.
 */
package app.actions;

import android.app.RemoteAction;
import android.view.MenuItem;

public final class RemoteActionClickListener implements MenuItem.OnMenuItemClickListener {
    public final RemoteAction remoteAction;

    public RemoteActionClickListener(RemoteAction remoteAction) {
        this.remoteAction = remoteAction;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        try {
            remoteAction.getActionIntent().send();
            return true;
        } catch (Throwable thrown) {
            // Anything send throws, including PendingIntent.CanceledException, propagates
            // unchanged; sneakyThrow never returns, so this outer throw is never reached.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
