/*
 * Touch listener that dismisses its PopupWindow when it gets a touch from outside the popup, and
 * otherwise leaves the event unhandled. All four switch branches run identical code, so the
 * variant passed to the constructor does not change how it behaves.
 */
package app.ui.widgets;

import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.teldavo.lantelix.ui.customviews.VariableMenuView;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissTouchListener implements View.OnTouchListener {
    public final int variant;
    public final PopupWindow popupWindow;

    public PopupDismissTouchListener(PopupWindow popupWindow, int i) {
        this.variant = i;
        this.popupWindow = popupWindow;
    }

    // Action 4 is a touch outside the popup, which dismisses it.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = this.variant;
        PopupWindow popupWindow = this.popupWindow;
        switch (i) {
            case 0:
                int i2 = VariableMenuView.STATIC_MARKER;
                // Throws a Kotlin null-check exception for a null popup, and does so before the
                // action is even examined.
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                // Action 4 is MotionEvent.ACTION_OUTSIDE. Returning false passes every other
                // action on for normal handling, while returning true after dismissing marks the
                // outside touch as consumed.
                if (motionEvent.getAction() != 4) {
                    return false;
                }
                popupWindow.dismiss();
                return true;

            case 1:
                int i3 = VariableMenuView.STATIC_MARKER;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                if (motionEvent.getAction() != 4) {
                    return false;
                }
                popupWindow.dismiss();
                return true;

            case 2:
                int i4 = VariableMenuView.STATIC_MARKER;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                if (motionEvent.getAction() != 4) {
                    return false;
                }
                popupWindow.dismiss();
                return true;

            default:
                int i5 = VariableMenuView.STATIC_MARKER;
                Intrinsics.checkNotNullParameter(popupWindow, "$popupWindow");
                if (motionEvent.getAction() != 4) {
                    return false;
                }
                popupWindow.dismiss();
                return true;
        }
    }
}
