package logging;

import timber.log.Timber;

/**
 * A Timber tree whose log(priority, tag, message, throwable) is the three-argument log(priority,
 * tag, message); also a tagged logger whose debug/info/log/error/warn calls go to Timber under its
 * tag (Logger2.getLogger/tag/forTag return one).
 */
public abstract class LogWriter extends Timber.Tree implements Logger, app.logging.LogTree {
    private final String logTag;

    protected LogWriter() {
        this(null);
    }

    protected LogWriter(String logTag) {
        this.logTag = logTag;
    }

    /** Writes one message of this priority under this tag. */
    public abstract void log(int priority, String tag, String message);

    @Override
    protected void log(int priority, String tag, String message, Throwable t) {
        log(priority, tag, message);
    }

    private Timber.Tree out() {
        return logTag != null ? Timber.tag(logTag) : Timber.Forest;
    }

    @Override
    public void log(String message, Object... args) {
        out().d(message, args);
    }

    @Override
    public void debug(String message, Object... args) {
        out().d(message, args);
    }

    @Override
    public void info(String message, Object... args) {
        out().i(message, args);
    }

    public void warn(String message, Object... args) {
        out().w(message, args);
    }

    @Override
    public void error(String message, Object... args) {
        out().e(message, args);
    }

    @Override
    public void error(Throwable t, String message, Object... args) {
        out().e(t, message, args);
    }
}
