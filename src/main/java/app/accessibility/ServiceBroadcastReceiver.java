package app.accessibility;

import android.accessibilityservice.AccessibilityService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import app.overlay.OverlayController;
import app.prefs.AppPreferences;
import com.teldavo.lantelix.core.LantelixAccessibilityService;

/**
 * The service's two receivers, chosen by mode (see onReceive). The helpers below are static and
 * take all their state as arguments.
 */
public final class ServiceBroadcastReceiver extends BroadcastReceiver {
    public final int mode;
    public final LantelixAccessibilityService service;

    public ServiceBroadcastReceiver(LantelixAccessibilityService serv, int i) {
        super();
        this.mode = i;
        this.service = serv;
    }

    public static void dismissOverlay(OverlayController overlay) {
        overlay.dismiss();
    }

    /**
     * The receiver of equals is the first argument and must be non-null. Pass the constant first
     * and the received action second, so a null action yields false instead of throwing.
     */
    public static boolean matchesFirstAction(String s, Object o) {
        return s.equals(o);
    }

    public static boolean matchesSecondAction(String s, Object o) {
        return s.equals(o);
    }

    public static boolean matchesThirdAction(String s, Object o) {
        return s.equals(o);
    }

    public static boolean matchesFourthAction(String s, Object o) {
        return s.equals(o);
    }

    public static boolean matchesFifthAction(String s, Object o) {
        return s.equals(o);
    }

    public static boolean matchesSixthAction(String s, Object o) {
        return s.equals(o);
    }

    public static String getReceivedAction(Intent intent) {
        return intent.getAction();
    }

    public static String getReceivedActionAgain(Intent intent) {
        return intent.getAction();
    }

    public static boolean getBooleanExtra(Intent intent, String name, boolean defaultValue) {
        return intent.getBooleanExtra(name, defaultValue);
    }

    /**
     * hashCode throws on a null string. An intent without an action must be checked before it is
     * hashed.
     */
    public static int hashReceivedAction(String s) {
        return s.hashCode();
    }

    public static int hashReceivedActionAgain(String s) {
        return s.hashCode();
    }

    public static boolean isPreferenceEnabled(AppPreferences preferences) {
        return preferences.isEnabled();
    }

    /**
     * Returns false when the service could not perform the action.
     */
    public static boolean performGlobalAction(AccessibilityService accessibilityService, int action) {
        return accessibilityService.performGlobalAction(action);
    }

    /**
     * Returns false when the runnable could not be queued, for example while the handler's looper
     * is quitting.
     */
    public static boolean postDelayed(Handler handler, Runnable runnable, long delayMillis) {
        return handler.postDelayed(runnable, delayMillis);
    }

    public static void refreshService(LantelixAccessibilityService accessibilityService) {
        accessibilityService.refresh();
    }

    /**
     * Mode 0 (registered with the system): the TIA notification was tapped, which opens or closes
     * the assistant window once the notification shade is out of the way; the screen went off or
     * the system asked to close its dialogs, which hides the current floating window. Mode 1 (local
     * broadcasts): the premium status changed, so the service re-reads what depends on it.
     */
    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = getReceivedAction(intent);
        if (action == null) {
            return;
        }
        LantelixAccessibilityService serv = this.service;
        if (this.mode == 0) {
            OverlayController overlay = serv.overlayInterfaceManager;
            if (matchesFirstAction("SHOW_TEXT_INPUT_ASSISTANT_ACTION_INTENT", action)) {
                if (!isPreferenceEnabled(serv.userPreferences)) {
                    return;
                }
                // The shade is closed first; the window is toggled once it is gone.
                if (getBooleanExtra(intent, "COLLAPSE_SHADE_EXTRA", true) && Build.VERSION.SDK_INT >= 31) {
                    performGlobalAction(serv, AccessibilityService.GLOBAL_ACTION_DISMISS_NOTIFICATION_SHADE);
                }
                postDelayed(serv.mainHandler, overlay::toggleSearch, 300L);
            } else if (matchesSecondAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS, action)
                    || matchesThirdAction(Intent.ACTION_SCREEN_OFF, action)) {
                dismissOverlay(overlay);
            }
            return;
        }
        if (matchesFourthAction("PREMIUM_STATUS_REVOKED_ACTION", action)
                || matchesFifthAction("PURCHASE_RESTORED_ACTION", action)
                || matchesSixthAction("UPGRADED_TO_PREMIUM_ACTION", action)) {
            refreshService(serv);
        }
    }
}
