package textclassification;

import android.app.NotificationChannel;

/** Settings applied to the Text Input Assistant's notification channel. */
public final class TextClassificationUtils {
    private TextClassificationUtils() {
    }

    /**
     * The API 26 step R8 split off before the channel is made; the channel itself needs nothing
     * prepared, so there is nothing to do here.
     */
    public static void prepareChannelConfig() {
    }

    /** The ongoing TIA entry shows no badge on the launcher icon. */
    public static void applyDefaults(NotificationChannel channel) {
        channel.setShowBadge(false);
    }
}
