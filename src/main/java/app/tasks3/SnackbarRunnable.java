/*
 * Shows or hides HomeActivity's snackbars when posted as a Runnable, with the action chosen by
 * mode. Mode 0 and every value other than 1 and 2 run the same check. While the purchase-restored
 * snackbar is not current in SnackbarManager, the enable-service snackbar is shown if the
 * accessibility service is off and dismissed if it is on. Mode 1 sets the few-shortcuts-left
 * snackbar's message and shows it. Mode 2 shows the enable-service snackbar unconditionally. Each
 * snackbar field must be set before run is called, or the uninitialized-property exception is
 * thrown.
 */
package app.tasks3;

import android.content.Context;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.activities.HomeActivity;

import app.premium2.AppUtilsKt;
import app.snackbar.BaseSnackbar;
import app.snackbar.CustomSnackbar;
import app.snackbar.SnackbarCallback;
import app.snackbar.SnackbarManager;
import kotlin.jvm.internal.Intrinsics;

public final class SnackbarRunnable implements Runnable {
    /**
     * Values 0, 1 and 2 pick their own cases; every other value takes the default branch, which
     * repeats case 0.
     */
    public final int mode;
    public final HomeActivity activity;

    public SnackbarRunnable(HomeActivity homeActivity, int i10) {
        this.mode = i10;
        this.activity = homeActivity;
    }

    @Override
    public final void run() {
        int i10 = this.mode;
        HomeActivity homeActivity = this.activity;
        switch(i10) {
            case 0:
                {
                    int stable = HomeActivity.stable;
                    // Throws if the activity passed to the constructor was null.
                    Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                    // This snackbar is read only to learn whether it is on screen; its
                    // managerCallback identifies it to SnackbarManager.
                    BaseSnackbar baseSnackbar = homeActivity.purchaseRestoredSnackbar;
                    if (baseSnackbar == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("purchaseRestoredSnackbar");
                        throw null;
                    }
                    SnackbarManager snackbarManager = SnackbarManager.getInstance();
                    SnackbarCallback callback = baseSnackbar.managerCallback;
                    boolean shown;
                    // The current-snackbar check runs while holding snackbarManager.lock.
                    synchronized (snackbarManager.lock) {
                        shown = snackbarManager.isCurrentSnackbarLocked(callback);
                    }
                    // The service snackbar only appears while the purchase snackbar is not showing
                    if (!shown) {
                        Context applicationContext = homeActivity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        // With the service off, the enable-service snackbar is shown with its
                        // timeout. With the service on, that snackbar is dismissed with argument
                        // 3.
                        if (!AppUtilsKt.isAccessibilityServiceEnabled(applicationContext)) {
                            CustomSnackbar customSnackbar = homeActivity.enableServiceSnackbar;
                            if (customSnackbar == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("enableServiceSnackbar");
                                throw null;
                            }
                            customSnackbar.showWithTimeout();
                        } else {
                            BaseSnackbar baseSnackbar2 = homeActivity.enableServiceSnackbar;
                            if (baseSnackbar2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("enableServiceSnackbar");
                                throw null;
                            }
                            baseSnackbar2.dispatchDismiss(3);
                        }
                    }
                    break;
                }
            case 1:
                {
                    int stable = HomeActivity.stable;
                    Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                    BaseSnackbar baseSnackbar3 = homeActivity.fewShortcutsLeftSnackbar;
                    if (baseSnackbar3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fewShortcutsLeftSnackbar");
                        throw null;
                    }
                    // The message view is the first child of the snackbar's view, cast to
                    // SnackbarContentLayout. The text is replaced before showing, so the snackbar
                    // appears with upgrade_notice_message.
                    CharSequence text = baseSnackbar3.context.getText(R.string.upgrade_notice_message);
                    ((SnackbarContentLayout) baseSnackbar3.view.getChildAt(0)).getMessageView().setText(text);
                    // The field is read and null-checked again before showing.
                    CustomSnackbar customSnackbar2 = homeActivity.fewShortcutsLeftSnackbar;
                    if (customSnackbar2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fewShortcutsLeftSnackbar");
                        throw null;
                    }
                    customSnackbar2.showWithTimeout();
                    break;
                }
            case 2:
                {
                    int stable = HomeActivity.stable;
                    Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                    // Shows regardless of the service state or the purchase-restored snackbar,
                    // unlike case 0 and the default branch.
                    CustomSnackbar customSnackbar3 = homeActivity.enableServiceSnackbar;
                    if (customSnackbar3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("enableServiceSnackbar");
                        throw null;
                    }
                    customSnackbar3.showWithTimeout();
                    break;
                }
            default:
                {
                    // Same flow as case 0: while the purchase-restored snackbar is current, the
                    // enable-service snackbar is neither shown nor dismissed.
                    Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                    BaseSnackbar baseSnackbar4 = homeActivity.purchaseRestoredSnackbar;
                    if (baseSnackbar4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("purchaseRestoredSnackbar");
                        throw null;
                    }
                    SnackbarManager snackbarManager2 = SnackbarManager.getInstance();
                    SnackbarCallback callback2 = baseSnackbar4.managerCallback;
                    boolean shown2;
                    synchronized (snackbarManager2.lock) {
                        shown2 = snackbarManager2.isCurrentSnackbarLocked(callback2);
                    }
                    // If the purchase-restored snackbar is current, nothing further happens in
                    // this run.
                    if (!shown2) {
                        Context applicationContext2 = homeActivity.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                        if (!AppUtilsKt.isAccessibilityServiceEnabled(applicationContext2)) {
                            CustomSnackbar customSnackbar4 = homeActivity.enableServiceSnackbar;
                            if (customSnackbar4 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("enableServiceSnackbar");
                                throw null;
                            }
                            customSnackbar4.showWithTimeout();
                        } else {
                            BaseSnackbar baseSnackbar5 = homeActivity.enableServiceSnackbar;
                            if (baseSnackbar5 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("enableServiceSnackbar");
                                throw null;
                            }
                            baseSnackbar5.dispatchDismiss(3);
                        }
                    }
                    break;
                }
        }
    }
}
