package measurement;

import android.os.Bundle;

/** Told of each analytics event logged in the app (AnalyticsConnector's listener). */
public interface AnalyticsEventListener {
    void onEvent(long timestamp, Bundle params, String origin, String name);
}
