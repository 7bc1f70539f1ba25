/*
 * Static pass-throughs to Android framework and Material methods. Each one takes its receiver as
 * the first argument and forwards to a single method on it, returning that method's result
 * unchanged. Several of these calls only exist on newer platform levels, so callers are
 * responsible for invoking them only where they are available.
 */
package app.accessibility;

import android.accessibilityservice.AccessibilityButtonController;
import android.accessibilityservice.FingerprintGestureController;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.job.JobInfo;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.LocaleList;
import android.view.textclassifier.TextClassification;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;

import com.google.android.material.appbar.AppBarLayout;
import com.teldavo.lantelix.core.LantelixAccessibilityService;

public abstract class PlatformApi {
    public static FingerprintGestureController getFingerprintGestureController(LantelixAccessibilityService service) {
        // Returns the controller that delivers fingerprint gestures to this service, for
        // registering listeners and checking availability.
        return service.getFingerprintGestureController();
    }

    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        // Looks up the channel by its fixed id and returns null when no channel with that id has
        // been created.
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH. The id matches the one used by
        // getAvailabilityChannel, so a channel created here is the one that lookup finds.
        return new NotificationChannel("com.google.android.gms.availability", name, 4);
    }

    public static TextClassification classifyText(TextClassifier classifier, String text, int endIndex, LocaleList list) {
        // Classifies the text from index 0 up to endIndex, exclusive, so endIndex must lie within
        // the text's length. The locale list may be null.
        return classifier.classifyText(text, 0, endIndex, list);
    }

    public static TextClassifier getTextClassifier(TextClassificationManager manager) {
        return manager.getTextClassifier();
    }

    public static CharSequence getChannelName(NotificationChannel channel) {
        return channel.getName();
    }

    public static void registerButtonCallback(AccessibilityButtonController controller, AccessibilityButtonController.AccessibilityButtonCallback callback) {
        // Registering the callback is what makes button clicks reach its onClicked method.
        controller.registerAccessibilityButtonCallback(callback);
    }

    public static void setChannelName(NotificationChannel channel, String name) {
        channel.setName(name);
    }

    /**
     * Creating a channel that already exists with the same id updates its name and description
     * rather than adding a second channel.
     */
    public static void createNotificationChannel(NotificationManager manager, NotificationChannel channel) {
        manager.createNotificationChannel(channel);
    }

    public static void setBatteryNotLowRequired(JobInfo.Builder builder, boolean required) {
        // When required, the scheduled job waits until the device is not in a low-battery state.
        builder.setRequiresBatteryNotLow(required);
    }

    public static void clipOutArea(Canvas canvas, RectF area) {
        // Removes the rectangle from the region that later drawing can touch, until the canvas
        // state is restored.
        canvas.clipOutRect(area);
    }

    public static void setNavigationCluster(AppBarLayout layout, boolean enabled) {
        // Marks the app bar as a keyboard navigation cluster, so cluster-jump keys treat it as one
        // group.
        layout.setKeyboardNavigationCluster(enabled);
    }

    public static boolean isGestureAvailable(FingerprintGestureController controller) {
        // Gestures can be unavailable at times even when the controller exists, so this result can
        // change while the service runs.
        return controller.isGestureDetectionAvailable();
    }

    public static void setStorageNotLowRequired(JobInfo.Builder builder, boolean required) {
        // When required, the scheduled job waits until device storage is not low.
        builder.setRequiresStorageNotLow(required);
    }

    /** The service's name for registerButtonCallback. */
    public static void registerAccessibilityButtonCallback(AccessibilityButtonController controller, AccessibilityButtonController.AccessibilityButtonCallback callback) {
        registerButtonCallback(controller, callback);
    }

    /** The service's name for isGestureAvailable. */
    public static boolean isGestureDetectionAvailable(FingerprintGestureController controller) {
        return isGestureAvailable(controller);
    }
}
