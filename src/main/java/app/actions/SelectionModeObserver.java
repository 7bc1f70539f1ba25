package app.actions;

import android.view.ActionMode;

/**
 * A selection observer that holds the action mode of its selection (SelectionActionModeHandler):
 * the action-mode callback reads the mode to finish it and resets it when the mode is destroyed.
 */
public abstract class SelectionModeObserver extends selection.SelectionChangeObserver {
    public abstract ActionMode getActionMode();

    public abstract void clearActionMode();

    public final void resetActionMode() {
        clearActionMode();
    }
}
