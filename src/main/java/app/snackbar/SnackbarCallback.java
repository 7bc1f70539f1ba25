package app.snackbar;

/**
 * The manager's handle on one snackbar (Material's SnackbarManager.Callback). SnackbarManager
 * keeps only weak references to it and sends show/dismiss messages to its owner through
 * BaseSnackbar.handler.
 */
public final class SnackbarCallback {
    public final BaseSnackbar owner;

    public SnackbarCallback(BaseSnackbar owner) {
        this.owner = owner;
    }
}
