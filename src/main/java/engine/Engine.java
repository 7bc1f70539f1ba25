package engine;

/** Glide's engine as the result runner uses it: its dispatcher. */
public final class Engine {
    private final Dispatcher dispatcher = new Dispatcher();

    public Dispatcher dispatcher() {
        return dispatcher;
    }
}
