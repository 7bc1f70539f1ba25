package app.callback;

/** Takes one value (a callback that is handed a result). */
public interface ValueConsumer {
    void accept(Object value);
}
