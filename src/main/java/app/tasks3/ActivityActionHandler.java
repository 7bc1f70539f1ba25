/*
 * Snackbar callback whose behaviour depends on the mode integer given at construction; the target
 * is cast to a concrete activity for each mode. In mode 0 the target is a HomeActivity. Showing
 * the snackbar stores TRUE under the purchase-restored key and refreshes the notices. Dismissing
 * it re-shows the enable-service snackbar while the accessibility service is off. In any other
 * mode, showing does nothing and dismissal finishes the target as a SnackbarMessageActivity.
 */
package app.tasks3;

import com.teldavo.lantelix.ui.activities.HomeActivity;
import com.teldavo.lantelix.ui.activities.SnackbarMessageActivity;

import android.content.Context;
import android.content.SharedPreferences;

import app.premium2.AppUtilsKt;
import app.prefs.InternalPreferences;
import app.snackbar.CustomSnackbar;
import checks.NullChecks;

public final class ActivityActionHandler extends app.snackbar.ItemCallbackBase {
    public final int mode;
    /**
     * The target is cast per mode, so passing the wrong activity type for a mode fails with
     * ClassCastException when the callback runs.
     */
    public final app.util.EditorHost target;

    public ActivityActionHandler(app.util.EditorHost editorHost, int i) {
        super();
        this.mode = i;
        this.target = editorHost;
    }

    @Override
    public final void onDismissed(int i, Object obj) {
        // The dismiss reason and object are ignored, so every dismissal goes through dispatch.
        dispatch(i);
    }

    @Override
    public final void onShown(Object obj) {
        switch (this.mode) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) this.target;
                InternalPreferences internalPreferences = homeActivity.appStatePreferences;
                // If appStatePreferences was never set, an exception is thrown here before
                // anything is written.
                if (internalPreferences == null) {
                    NullChecks.throwUninitialized("appStatePreferences");
                    throw null;
                }
                SharedPreferences sharedPreferences = internalPreferences.internalPreferences;
                NullChecks.requireValue(sharedPreferences, "internalPreferences");
                // The key is written before updateNotices, so the refresh runs only after the flag
                // is stored.
                AppUtilsKt.putPreference(sharedPreferences, "PURCHASE_RESTORED_NOTIFICATION_SHOW_KEY", Boolean.TRUE);
                homeActivity.updateNotices();
                return;
            default:
                return;
        }
    }

    public final void dispatch(int i) {
        switch (this.mode) {
            case 0:
                HomeActivity homeActivity = (HomeActivity) this.target;
                Context applicationContext = homeActivity.getApplicationContext();
                NullChecks.requireValue(applicationContext, "getApplicationContext(...)");
                // keep asking to enable the service while it is off
                if (!AppUtilsKt.isAccessibilityServiceEnabled(applicationContext)) {
                    // If enableServiceSnackbar was never initialised, an exception is thrown
                    // instead of showing the snackbar.
                    CustomSnackbar customSnackbar = homeActivity.enableServiceSnackbar;
                    if (customSnackbar != null) {
                        customSnackbar.showWithTimeout();
                        return;
                    } else {
                        NullChecks.throwUninitialized("enableServiceSnackbar");
                        throw null;
                    }
                }
                return;
            default:
                ((SnackbarMessageActivity) this.target).finish();
                return;
        }
    }
}
