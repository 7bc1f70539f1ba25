package reporting;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

/** Reports non-fatal exceptions (to the Crashlytics stand-in, which records nothing remote). */
public final class CrashReporter {
    public void recordException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }
}
