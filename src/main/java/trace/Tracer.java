package trace;

import logging.LogWriter;
import logging.Logger2;

/** Timber tagged logging under the name the code uses. */
public final class Tracer {
    private Tracer() {
    }

    /** A logger whose calls go to Timber.tag(tag). */
    public static LogWriter tag(String tag) {
        return Logger2.tag(tag);
    }
}
