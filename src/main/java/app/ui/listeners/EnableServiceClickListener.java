/*
 * Handles the two buttons of EnableServiceBottomSheetDialog. Action 0 calls k0 first, then opens
 * either the fallback option or the preferred option through the holder in dismissListener. Any
 * other value opens the service settings, logs an analytics event and then calls k0.
 */
package app.ui.listeners;

import android.os.Bundle;
import android.view.View;

import com.teldavo.lantelix.ui.dialogs.EnableServiceBottomSheetDialog;
import com.teldavo.lantelix.utils.LantelixApp;

import app.premium2.AppUtilsKt;

import app.tasks3.HomeActivityHolder;

import app.data.AppDatabaseProvider;

import kotlin.jvm.internal.Intrinsics;

public final class EnableServiceClickListener implements View.OnClickListener {
    public final int clickAction;
    public final EnableServiceBottomSheetDialog dialog;

    public EnableServiceClickListener(final EnableServiceBottomSheetDialog dialog, final int clickAction) {
        this.clickAction = clickAction;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        int clickAction = this.clickAction;
        EnableServiceBottomSheetDialog dialog = this.dialog;
        switch (clickAction) {
            case 0: {
                int defaultFlag = EnableServiceBottomSheetDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Unlike the other branch, k0 runs here before any option is opened.
                dialog.k0();
                if (!AppUtilsKt.isPreferredOptionAvailable(dialog.a0())) {
                    AppUtilsKt.openFallbackOption(dialog.a0());
                } else {
                    HomeActivityHolder activityHolder = dialog.dismissListener;
                    // With no holder set, this branch opens nothing even though the preferred
                    // option was reported available.
                    if (activityHolder != null) {
                        // The holder's activity is passed here, not a0 from the dialog.
                        AppUtilsKt.openPreferredOption(activityHolder.activity);
                    }
                }
                return;
            }
            default: {
                int defaultFlag = EnableServiceBottomSheetDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                AppUtilsKt.openServiceSettings(dialog.c0());
                LantelixApp app = LantelixApp.instance;
                // The event is logged only after the settings screen has been requested.
                AppDatabaseProvider.analytics().logEvent("FB_ENABLE_SERVICE_EVENT", Bundle.EMPTY);
                dialog.k0();
                return;
            }
        }
    }
}
