package app.crash;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Reports non-fatal exceptions to Crashlytics (the stand-in, which records nothing remote). */
public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void report(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
