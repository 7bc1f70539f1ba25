package app.service;

import completion.CompletionSource;

public abstract class ConnectionTask implements Runnable {

    public final CompletionSource completer;

    /**
     * Tasks built this way have no completion source, so a failure in run is swallowed.
     */
    public ConnectionTask() {
        completer = null;
    }

    public ConnectionTask(final CompletionSource completer) {
        this.completer = completer;
    }

    /**
     * Only Exception is caught, so an Error thrown here still escapes run.
     */
    public abstract void execute();

    // Any failure of the task is reported to its completion source, if one is set.
    @Override
    public final void run() {
        try {
            execute();
        } catch (Exception e) {
            CompletionSource source = completer;
            if (source != null) {
                source.setException(e);
            }
        }
    }
}
