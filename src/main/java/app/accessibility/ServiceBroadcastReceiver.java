package app.accessibility;

import android.accessibilityservice.AccessibilityService;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import app.overlay.OverlayController;
import app.prefs.AppPreferences;
import com.teldavo.lantelix.core.LantelixAccessibilityService;

/**
 * onReceive has an empty body, so a registered instance reacts to no broadcast. The helpers below
 * are static and take all their state as arguments.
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

    @Override
    public final void onReceive(Context context, Intent intent) {
    }
}
