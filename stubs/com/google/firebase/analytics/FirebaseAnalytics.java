/*
 * Stand-in for Firebase Analytics (com.google.firebase:firebase-analytics): it reports to Google's
 * servers through the app's Firebase project, and neither is available here. It records nothing
 * remote: logged events only go to Logcat (tag FA) and to a short in-memory list of the latest
 * events, which a test can read.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseAnalytics {
    private static final String TAG = "FA";
    private static final int MAX_EVENTS = 100;
    private static volatile FirebaseAnalytics instance;

    private final List<String> events = new ArrayList<>();
    private boolean collectionEnabled = true;

    private FirebaseAnalytics() {
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        if (!collectionEnabled) {
            return;
        }
        Log.d(TAG, "Logging event: " + name + (params != null && !params.isEmpty() ? " " + params : ""));
        synchronized (events) {
            events.add(name);
            if (events.size() > MAX_EVENTS) {
                events.remove(0);
            }
        }
    }

    public void setAnalyticsCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    public void setUserProperty(String name, String value) {
        Log.d(TAG, "Setting user property: " + name + "=" + value);
    }

    /** The names of the latest events logged in this process, oldest first. */
    public List<String> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }
}
