package pipeline;

/** Told when a pipeline step produced its result (or failed). */
public interface Callback {
    void onResult(Object result, Throwable error);
}
