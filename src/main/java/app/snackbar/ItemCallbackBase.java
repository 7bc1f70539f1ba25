package app.snackbar;

import com.google.android.material.snackbar.BaseTransientBottomBar;

/**
 * Snackbar callback base. The snackbar calls onDismissed(bar, event) and onShown(bar); subclasses
 * override either onDismissed(int event, Object bar) / onShown(Object bar) or the older names
 * onItemClick(int event, Object bar) (dismissed) / onActionDone(Object bar) (shown).
 */
public class ItemCallbackBase extends BaseTransientBottomBar.BaseCallback {

    public ItemCallbackBase() {
        super();
    }

    @Override
    public void onDismissed(Object bar, int event) {
        onDismissed(event, bar);
    }

    @Override
    public void onShown(Object bar) {
        onActionDone(bar);
    }

    public void onDismissed(int event, Object bar) {
        onItemClick(event, bar);
    }

    public void onItemClick(int event, Object bar) {
    }

    public void onActionDone(Object bar) {
    }
}
