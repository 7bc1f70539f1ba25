/*
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics): it reports to
 * Google's servers through the app's Firebase project, and neither is available here. It records
 * nothing remote: recorded exceptions, log lines and keys only go to Logcat (tag
 * FirebaseCrashlytics); nothing is stored or sent.
 */
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private boolean collectionEnabled = true;

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        if (collectionEnabled) {
            Log.w(TAG, "Non-fatal exception recorded (not sent)", throwable);
        }
    }

    public void log(String message) {
        if (collectionEnabled) {
            Log.d(TAG, message);
        }
    }

    public void setCustomKey(String key, String value) {
        log(key + "=" + value);
    }

    public void setUserId(String identifier) {
        log("userId=" + identifier);
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
