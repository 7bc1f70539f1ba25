package app.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

import app.data.AppDatabaseProvider;

/** The app's analytics instance: the FirebaseAnalytics stand-in (records nothing remote). */
public final class AnalyticsProvider {
    private AnalyticsProvider() {
    }

    public static FirebaseAnalytics getInstance() {
        return AppDatabaseProvider.firebaseAnalytics();
    }
}
