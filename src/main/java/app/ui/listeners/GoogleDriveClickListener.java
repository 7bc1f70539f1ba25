/*
 * Handles the two buttons of GoogleDriveSuggestionDialog. Action 0 starts
 * GoogleDriveSignInActivity, using the dialog's p() value, and then calls k0. Any other value only
 * calls k0.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.teldavo.lantelix.ui.activities.GoogleDriveSignInActivity;
import com.teldavo.lantelix.ui.dialogs.GoogleDriveSuggestionDialog;

import kotlin.jvm.internal.Intrinsics;

public final class GoogleDriveClickListener implements View.OnClickListener {
    public final int clickAction;
    public final GoogleDriveSuggestionDialog dialog;

    public GoogleDriveClickListener(final GoogleDriveSuggestionDialog dialog, final int clickAction) {
        this.clickAction = clickAction;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(final View view) {
        int clickAction = this.clickAction;
        GoogleDriveSuggestionDialog dialog = this.dialog;
        switch (clickAction) {
            case 0: {
                final int defaultFlag = GoogleDriveSuggestionDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // The intent names its target class, so it is delivered only to that activity and
                // is not resolved against other apps.
                dialog.startActivity(new Intent(dialog.p(), GoogleDriveSignInActivity.class));
                dialog.k0();
                return;
            }
            default: {
                // Every value except 0 ends up here.
                final int defaultFlag = GoogleDriveSuggestionDialog.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.k0();
                return;
            }
        }
    }
}
