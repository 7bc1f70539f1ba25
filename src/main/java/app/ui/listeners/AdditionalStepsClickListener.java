/*
 * Click handler for AdditionalStepsDialog buttons, with clickAction choosing the branch. Action 0
 * opens the preferred option when AppUtilsKt reports it available, and the fallback option
 * otherwise. Every other value only calls k0 on the dialog.
 */
package app.ui.listeners;

import android.view.View;

import com.teldavo.lantelix.ui.dialogs.AdditionalStepsDialog;

import app.premium2.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class AdditionalStepsClickListener implements View.OnClickListener {
    public final int clickAction;
    public final AdditionalStepsDialog dialog;

    public AdditionalStepsClickListener(final AdditionalStepsDialog dialog, final int clickAction) {
        this.clickAction = clickAction;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        // Any value other than 0 takes the default branch, so there are only two behaviours.
        int clickAction = this.clickAction;
        AdditionalStepsDialog dialog = this.dialog;
        switch (clickAction) {
            case 0: {
                int defaultFlag = AdditionalStepsDialog.DEFAULT_FLAG;
                // Throws at once if dialog is null, before any call reaches it.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                if (!AppUtilsKt.isPreferredOptionAvailable(dialog.a0())) {
                    AppUtilsKt.openFallbackOption(dialog.a0());
                } else {
                    AppUtilsKt.openPreferredOption(dialog.a0());
                }
                // k0 is called after either option is opened.
                dialog.k0();
                return;
            }
            default: {
                int defaultFlag = AdditionalStepsDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.k0();
                return;
            }
        }
    }
}
