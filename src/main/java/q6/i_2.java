package q6;

import app.snackbar.ItemCallbackBase;

/**
 * Snackbar callback under its obfuscated name: a = onDismissed (event first), b = onShown.
 */
public abstract class i_2 extends ItemCallbackBase {

    public abstract void a(int event, Object bar);

    public abstract void b(Object bar);

    @Override
    public void onItemClick(int event, Object bar) {
        a(event, bar);
    }

    @Override
    public void onActionDone(Object bar) {
        b(bar);
    }
}
