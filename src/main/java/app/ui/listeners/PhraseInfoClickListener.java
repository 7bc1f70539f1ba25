/*
 * Opens a help page in a custom tab on each tap. The isPhraseList flag, fixed at construction,
 * chooses between the phrase-list page and the first-shortcut page.
 */
package app.ui.listeners;

import android.view.View;

import com.google.android.gms.measurement.internal.bUWb.jWJdgC;
import com.teldavo.lantelix.ui.dialogs.PhraseInfoBottomSheetDialog;

import app.premium2.AppUtilsKt;

import kotlin.jvm.internal.Intrinsics;

public final class PhraseInfoClickListener implements View.OnClickListener {
    public final PhraseInfoBottomSheetDialog dialog;
    public final boolean isPhraseList;

    public PhraseInfoClickListener(final PhraseInfoBottomSheetDialog dialog, final boolean isPhraseList) {
        this.dialog = dialog;
        this.isPhraseList = isPhraseList;
    }

    @Override
    public final void onClick(final View view) {
        final int defaultFlag = PhraseInfoBottomSheetDialog.DEFAULT_FLAG;
        // label is used only as the parameter name in the null-check exception message.
        final String label = jWJdgC.tbp;
        final PhraseInfoBottomSheetDialog dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, label);
        final String url = this.isPhraseList ? "https://www.app-docs.example/docs/#/README?id=creating-a-phrase-list" : "https://www.app-docs.example/docs/#/README?id=creating-your-first-shortcut";
        // Unlike the sibling dialog listeners, this one does not call k0, so tapping leaves the
        // dialog open.
        AppUtilsKt.openCustomTab(dialog.a0(), url);
    }
}
