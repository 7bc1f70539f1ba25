package app.logging;

import logging.LogWriter;
import logging.Logger2;

/** Timber tagged logging under the name the code uses. */
public final class Logger {
    private Logger() {
    }

    /** A logger whose calls go to Timber.tag(tag). */
    public static LogWriter tag(String tag) {
        return Logger2.tag(tag);
    }
}
