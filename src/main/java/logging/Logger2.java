package logging;

import timber.log.Timber;

/** Timber under the names the code uses: untagged calls, and tagged loggers. */
public final class Logger2 {
    /** An untagged logger. */
    public static final LogWriter logger = new Tagged(null);

    private Logger2() {
    }

    /** A logger whose calls go to Timber.tag(tag). */
    public static LogWriter tag(String tag) {
        return new Tagged(tag);
    }

    public static LogWriter withTag(String tag) {
        return new Tagged(tag);
    }

    public static LogWriter forTag(String tag) {
        return new Tagged(tag);
    }

    public static LogWriter getLogger(String tag) {
        return new Tagged(tag);
    }

    public static void log(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void debug(String message, Object... args) {
        Timber.d(message, args);
    }

    public static void info(String message, Object... args) {
        Timber.i(message, args);
    }

    public static void warn(String message, Object... args) {
        Timber.w(message, args);
    }

    public static void error(String message, Object... args) {
        Timber.e(message, args);
    }

    public static void error(Throwable t, String message, Object... args) {
        Timber.e(t, message, args);
    }

    /** A tagged logger; planted, it would hand its messages to Timber under its tag. */
    private static final class Tagged extends LogWriter {
        Tagged(String tag) {
            super(tag);
        }

        @Override
        public void log(int priority, String tag, String message) {
            Timber.tag(tag).log(priority, message);
        }
    }
}
