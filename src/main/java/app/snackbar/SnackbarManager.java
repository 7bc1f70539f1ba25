package app.snackbar;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.handlers.ManagerHandlerCallback;

/**
 * Holds the snackbar on screen and at most one waiting; a newer nextRecord replaces the older one.
 */
public final class SnackbarManager {

    public final Object lock;
    public final Handler handler;
    public static SnackbarManager instance;
    public SnackbarRecord currentRecord;

    public SnackbarRecord nextRecord;

    public SnackbarManager() {
        lock = new Object();
        // Timeout messages are handled on the main looper.
        handler =
                new Handler(
                        Looper.getMainLooper(), new ManagerHandlerCallback(2, this));
    }

    public static SnackbarManager getInstance() {
        if (instance == null) {
            instance = new SnackbarManager();
        }
        return instance;
    }

    /**
     * Returns false when the record's callback is gone, leaving nothing to dismiss.
     */
    public boolean dismissWithReason(
            SnackbarRecord record, int reason) {
        final SnackbarCallback callback = (SnackbarCallback) record.callbackRef.get();
        if (callback != null) {
            // Make sure the record won't be shown later if it hasn't been yet.
            handler.removeCallbacksAndMessages(record);

            final Handler snackbarHandler = BaseSnackbar.handler;
            // Message 1 carries the reason in arg1 and the owner as obj.
            snackbarHandler.sendMessage(
                    snackbarHandler.obtainMessage(1, reason, 0, callback.owner));
            return true;
        }
        return false;
    }

    public boolean isCurrent(SnackbarCallback callback) {
        return currentRecord != null && callback != null && currentRecord.callbackRef.get() == callback;
    }

    /**
     * Examples: -1 waits 1500 ms, 0 or -3 waits 2750 ms, and 4000 waits 4000 ms.
     */
    public void scheduleTimeout(SnackbarRecord r) {
        int durationMs = r.duration;
        // Indefinite records never time out
        if (durationMs == -2) {
            return;
        }

        // Non-positive durations fall back to the default short or long timeout
        if (durationMs <= 0) {
            if (durationMs == -1) {
                durationMs = 1500;
            } else {
                durationMs = 2750;
            }
        }
        // Clears any earlier timeout, so each record has at most one pending.
        handler.removeCallbacksAndMessages(r);
        handler.sendMessageDelayed(Message.obtain(handler, 0, r), durationMs);
    }

    /**
     * Moves the waiting record to current and asks its owner to show with message 0.
     */
    public void showNext() {
        if (nextRecord != null) {
            currentRecord = nextRecord;
            nextRecord = null;

            final SnackbarCallback callback = (SnackbarCallback) currentRecord.callbackRef.get();
            if (callback != null) {
                final Handler snackbarHandler = BaseSnackbar.handler;
                snackbarHandler.sendMessage(
                        snackbarHandler.obtainMessage(0, callback.owner));
            } else {
                // The next record's callback is gone, so skip it
                currentRecord = null;
            }
        }
    }

    public boolean isCurrentSnackbarLocked(SnackbarCallback callback) {
        return isCurrent(callback);
    }

    public boolean isNext(SnackbarCallback callback) {
        return nextRecord != null && callback != null && nextRecord.callbackRef.get() == callback;
    }

    public boolean isCurrentOrNext(SnackbarCallback callback) {
        synchronized (lock) {
            return isCurrent(callback) || isNext(callback);
        }
    }

    /**
     * Queues a snackbar: one already shown only gets the new duration, a shown other one is
     * dismissed first (reason 4, consecutive), and with none shown it is shown at once.
     */
    public void show(int duration, SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                currentRecord.duration = duration;
                handler.removeCallbacksAndMessages(currentRecord);
                scheduleTimeout(currentRecord);
                return;
            }
            if (isNext(callback)) {
                nextRecord.duration = duration;
            } else {
                nextRecord = new SnackbarRecord(duration, callback);
            }
            if (currentRecord != null && dismissWithReason(currentRecord, 4)) {
                return;
            }
            currentRecord = null;
            showNext();
        }
    }

    public void dismiss(SnackbarCallback callback, int event) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                dismissWithReason(currentRecord, event);
            } else if (isNext(callback)) {
                dismissWithReason(nextRecord, event);
            }
        }
    }

    /**
     * The snackbar is on screen: its timeout starts now.
     */
    public void onShown(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                scheduleTimeout(currentRecord);
            }
        }
    }

    /**
     * The snackbar is gone: the waiting one, if any, is shown next.
     */
    public void onDismissed(SnackbarCallback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                currentRecord = null;
                if (nextRecord != null) {
                    showNext();
                }
            }
        }
    }

    /**
     * Timeout message of ManagerHandlerCallback: dismisses the record with reason 2 (timeout).
     */
    public void handleTimeout(SnackbarRecord record) {
        synchronized (lock) {
            if (currentRecord == record || nextRecord == record) {
                dismissWithReason(record, 2);
            }
        }
    }
}
