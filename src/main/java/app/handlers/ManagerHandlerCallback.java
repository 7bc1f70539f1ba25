package app.handlers;

import android.os.Handler;
import android.os.Message;

import app.snackbar.SnackbarManager;
import app.snackbar.SnackbarRecord;

/**
 * Handler callback whose kind picks the target. Kind 2: SnackbarManager's timeout messages
 * (what 0, obj = the record whose time is up).
 */
public final class ManagerHandlerCallback implements Handler.Callback {
    public final int kind;
    public final Object target;

    public ManagerHandlerCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean handleMessage(Message message) {
        switch (kind) {
            case 2:
                if (message.what != 0) {
                    return false;
                }
                ((SnackbarManager) target).handleTimeout((SnackbarRecord) message.obj);
                return true;
            default:
                return false;
        }
    }
}
