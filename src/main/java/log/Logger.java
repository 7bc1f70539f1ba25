package log;

import timber.log.Timber;

/** Timber under the names the code uses. */
public final class Logger {
    private Logger() {
    }

    /** Timber.d. */
    public static void d(String message, Object... args) {
        Timber.d(message, args);
    }
}
