package channels;

import android.app.NotificationChannel;
import android.app.NotificationManager;

/** Creation of the Text Input Assistant's notification channel (API 26+). */
public final class IconUtils {
    public static final String TIA_NOTIFICATION_CHANNEL_ID = "TIA_NOTIFICATION_CHANNEL_ID";

    private IconUtils() {
    }

    /** The TIA channel with the given name; low importance, as it carries one ongoing entry. */
    public static NotificationChannel createChannel(String name) {
        return new NotificationChannel(TIA_NOTIFICATION_CHANNEL_ID, name, NotificationManager.IMPORTANCE_LOW);
    }
}
