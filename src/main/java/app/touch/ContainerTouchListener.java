package app.touch;

import android.view.MotionEvent;
import android.view.View;

import app.overlay.BaseOverlay;

/**
 * Touch listener of a floating window's root: a touch outside the window (ACTION_OUTSIDE, which
 * FLAG_WATCH_OUTSIDE_TOUCH delivers) closes it. The kind tells the windows apart (4 the
 * phrase preview bubble).
 */
public final class ContainerTouchListener implements View.OnTouchListener {
    public final int kind;
    public final BaseOverlay overlay;

    public ContainerTouchListener(int kind, BaseOverlay overlay) {
        this.kind = kind;
        this.overlay = overlay;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_OUTSIDE) {
            overlay.execute();
            return true;
        }
        return false;
    }
}
