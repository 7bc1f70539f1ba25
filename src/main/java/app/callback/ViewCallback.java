package app.callback;

/**
 * Receives one result value.
 */
public interface ViewCallback<T> {
    void onResult(T result);
}
