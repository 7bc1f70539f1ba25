package app.data;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import timber.log.Timber;

/**
 * The app's crash reporter (Firebase Crashlytics, here its local stand-in) under the member names
 * the decompiled callers use: record, recordException, report, log and a all record a non-fatal
 * exception (and write it to the log).
 */
public final class CrashReporter {
    static final CrashReporter INSTANCE = new CrashReporter();

    private CrashReporter() {
    }

    public void recordException(Throwable throwable) {
        Timber.e(throwable);
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public void record(Throwable throwable) {
        recordException(throwable);
    }

    public void report(Throwable throwable) {
        recordException(throwable);
    }

    public void log(Throwable throwable) {
        recordException(throwable);
    }

    public void a(Throwable throwable) {
        recordException(throwable);
    }
}
