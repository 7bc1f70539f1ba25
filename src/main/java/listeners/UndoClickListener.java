package listeners;

import android.view.View;

import app.tasker.ActivityClickListener;

/**
 * The Undo button of a delete snackbar (kinds 4 to 7: actions, clipboard, images, phrases tabs):
 * app.tasker.ActivityClickListener of the same kind. The undo itself is done by the snackbar's
 * callback when the snackbar is dismissed by its action.
 */
public final class UndoClickListener implements View.OnClickListener {
    public final ActivityClickListener listener;

    public UndoClickListener(int kind) {
        this.listener = new ActivityClickListener(kind);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
