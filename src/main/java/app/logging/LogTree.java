package app.logging;

/** A tagged logger (Logger.tag returns one); logging.LogWriter implements it over Timber. */
public interface LogTree {
    void log(String message, Object... args);

    void debug(String message, Object... args);

    void info(String message, Object... args);

    void error(String message, Object... args);

    void error(Throwable t, String message, Object... args);
}
