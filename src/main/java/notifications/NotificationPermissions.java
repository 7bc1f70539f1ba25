package notifications;

import android.app.NotificationManager;

/** NotificationManagerCompat.areNotificationsEnabled on the system manager (API 24+). */
public final class NotificationPermissions {
    private NotificationPermissions() {
    }

    public static boolean areNotificationsEnabled(NotificationManager notificationManager) {
        return notificationManager.areNotificationsEnabled();
    }
}
