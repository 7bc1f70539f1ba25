package tasks;

/** The receiver of an installation request's outcome: a token, an error, or the installation id. */
public interface TokenHandler {
    void onResult(Object result);

    void onError(Exception e);

    void unregister(String id);
}
