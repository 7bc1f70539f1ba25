/*
 * Click handler for a VariableMenuView popup entry: it dismisses the popup and, when the view has
 * a listener, opens a variable dialog in the host editor. Variant 0 uses the host's
 * primaryVariableDialog and every other variant uses secondaryVariableDialog; apart from that,
 * both branches run the same steps. The listener is cast to VariableInsertListener, and its mode
 * decides the host type. Mode 0 expects a PhraseEditorActivity and opens the dialog only for
 * premium users. Any other mode expects a PhraseListEditorActivity and opens the dialog with no
 * premium check.
 */
package app.ui.widgets;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;

import app.premium2.AppUtilsKt;
import app.tasks3.VariableInsertListener;
import app.util.EditorHost;

import com.teldavo.lantelix.ui.activities.JoinPremiumActivity;
import com.teldavo.lantelix.ui.activities.PhraseEditorActivity;
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;
import com.teldavo.lantelix.ui.customviews.VariableMenuView;

import kotlin.jvm.internal.Intrinsics;

public final class VariableMenuClickListener implements View.OnClickListener {
    public final int variant;
    public final PopupWindow popupWindow;
    public final VariableMenuView view;

    public VariableMenuClickListener(PopupWindow popupWindow, VariableMenuView variableMenuView, int i) {
        this.variant = i;
        this.popupWindow = popupWindow;
        this.view = variableMenuView;
    }

    @Override
    public final void onClick(View view) {
        VariableMenuListener menuListener;
        int i = this.variant;
        PopupWindow popupWindow = this.popupWindow;
        VariableMenuView variableMenuView = this.view;
        switch (i) {
            case 0:
                int i2 = VariableMenuView.STATIC_MARKER;
                Intrinsics.checkNotNullParameter(variableMenuView, "this$0");
                // A null popup is allowed: dismissal is skipped and the click still goes on.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                menuListener = variableMenuView.listener;
                if (menuListener != null) {
                    // The cast requires the view's listener to be a VariableInsertListener; any
                    // other type throws ClassCastException.
                    VariableInsertListener insertListener = (VariableInsertListener) menuListener;
                    int mode = insertListener.mode;
                    EditorHost host = insertListener.host;
                    switch (mode) {
                        case 0: {
                            if (AppUtilsKt.isPremiumUser()) {
                                // In mode 0 the host must be a PhraseEditorActivity, or the cast
                                // throws.
                                PhraseEditorActivity activity = (PhraseEditorActivity) host;
                                activity.primaryVariableDialog.q0(activity.y(), null);
                                break;
                            }
                            // Without premium the premium screen is opened instead.
                            Context context = (PhraseEditorActivity) host;
                            Intent intent = new Intent(context, JoinPremiumActivity.class);
                            intent.putExtra("JUMP_TO_PAGE_BUNDLE_KEY", 4);
                            // startActivity is called on an activity, so no FLAG_ACTIVITY_NEW_TASK
                            // is needed.
                            context.startActivity(intent);
                            break;
                        }
                        default: {
                            // Any mode other than 0 skips the premium check and needs a
                            // PhraseListEditorActivity host.
                            PhraseListEditorActivity activity = (PhraseListEditorActivity) host;
                            activity.primaryVariableDialog.q0(activity.y(), null);
                            break;
                        }
                    }
                }
                return;
            default:
                // Same steps as variant 0, except that the secondary dialog is opened.
                int i3 = VariableMenuView.STATIC_MARKER;
                Intrinsics.checkNotNullParameter(variableMenuView, "this$0");
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                menuListener = variableMenuView.listener;
                if (menuListener != null) {
                    VariableInsertListener insertListener = (VariableInsertListener) menuListener;
                    int mode = insertListener.mode;
                    EditorHost host = insertListener.host;
                    switch (mode) {
                        case 0: {
                            if (AppUtilsKt.isPremiumUser()) {
                                // Premium users in mode 0 get the secondary dialog on the
                                // PhraseEditorActivity host.
                                PhraseEditorActivity activity = (PhraseEditorActivity) host;
                                activity.secondaryVariableDialog.q0(activity.y(), null);
                                break;
                            }
                            // Without premium the premium screen is opened instead.
                            Context context = (PhraseEditorActivity) host;
                            Intent intent = new Intent(context, JoinPremiumActivity.class);
                            intent.putExtra("JUMP_TO_PAGE_BUNDLE_KEY", 4);
                            context.startActivity(intent);
                            break;
                        }
                        default: {
                            // Any mode other than 0 opens the secondary dialog of
                            // PhraseListEditorActivity without a premium check.
                            PhraseListEditorActivity activity = (PhraseListEditorActivity) host;
                            activity.secondaryVariableDialog.q0(activity.y(), null);
                            break;
                        }
                    }
                }
                return;
        }
    }
}
