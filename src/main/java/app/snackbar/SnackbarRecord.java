package app.snackbar;

import java.lang.ref.WeakReference;

/**
 * One snackbar waiting in, or shown by, SnackbarManager: its duration and a weak reference to its
 * callback, so a snackbar that is gone is skipped.
 */
public final class SnackbarRecord {
    public final WeakReference callbackRef;
    public int duration;
    public boolean paused;

    public SnackbarRecord(int duration, SnackbarCallback callback) {
        this.callbackRef = new WeakReference(callback);
        this.duration = duration;
    }

    public boolean isSnackbar(SnackbarCallback callback) {
        return callback != null && callbackRef.get() == callback;
    }
}
