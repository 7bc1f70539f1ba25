package logging;

import timber.log.Timber;

/** A tagged Timber logger (see Logger2); also holds the untagged debug call and tag(). */
public interface Logger {
    /** Timber.d. */
    static void debug(String message) {
        Timber.d(message);
    }

    /** A logger whose calls go to Timber.tag(tag). */
    static LogWriter tag(String tag) {
        return Logger2.tag(tag);
    }

    void log(String message, Object... args);

    void info(String message, Object... args);

    void error(Throwable t, String message, Object... args);
}
