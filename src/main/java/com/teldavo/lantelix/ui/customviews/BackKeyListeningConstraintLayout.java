package com.teldavo.lantelix.ui.customviews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.overlay.OverlayState;

/**
 * Root of the Text Input Assistant window. The window has no activity, so the Back key reaches
 * this view: releasing it closes the assistant.
 */
public class BackKeyListeningConstraintLayout extends ConstraintLayout {

    public OverlayState overlayUI;

    public BackKeyListeningConstraintLayout(Context context) {
        super(context);
    }

    public BackKeyListeningConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BackKeyListeningConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOverlayUI(OverlayState overlayUI) {
        this.overlayUI = overlayUI;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            if (event.getAction() == KeyEvent.ACTION_UP && overlayUI != null) {
                overlayUI.execute();
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
}
