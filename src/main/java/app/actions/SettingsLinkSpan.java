/*
 * Makes a clickable text span whose click opens a settings or sign-in screen. The target object is
 * cast by kind: kinds 0 to 2 treat it as an ActionsFragment and start activities from it. Any
 * other kind treats it as PhrasesViewRefs and starts from that object's context. Kinds 0, 1 and
 * the default branch open SettingCategories with an extra naming the import/export target; kind 2
 * opens GoogleDriveSignInActivity.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.teldavo.lantelix.ui.activities.GoogleDriveSignInActivity;
import com.teldavo.lantelix.ui.activities.SettingCategories;
import com.teldavo.lantelix.ui.fragments.ActionsFragment;

import app.overlay.PhrasesViewRefs;
import checks.Intrinsics;

public final class SettingsLinkSpan extends ClickableSpan {
    public final int kind;
    /**
     * Either an ActionsFragment or a PhrasesViewRefs depending on kind; a mismatch throws
     * ClassCastException on click.
     */
    public final Object target;

    public SettingsLinkSpan(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                // The clicked view only has to be non-null; no branch reads it further.
                Intrinsics.checkNotNullParameter(it, "widget");
                ActionsFragment shouldAddNewLine = (ActionsFragment) this.target;
                Intent intentF = new Intent(shouldAddNewLine.requireContext(), SettingCategories.class);
                intentF.putExtra("TARGET_FRAGMENT_NAME_ARG_KEY", "IMPORT_EXPORT_ARG_VAL");
                shouldAddNewLine.startActivity(intentF);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(it, "widget");
                ActionsFragment shouldAddNewLine3 = (ActionsFragment) this.target;
                Intent intentF3 = new Intent(shouldAddNewLine3.requireContext(), SettingCategories.class);
                intentF3.putExtra("TARGET_FRAGMENT_NAME_ARG_KEY", "IMPORT_EXPORT_ARG_VAL");
                shouldAddNewLine3.startActivity(intentF3);
                return;
            case 2:
                Intrinsics.checkNotNullParameter(it, "widget");
                ActionsFragment shouldAddNewLine2 = (ActionsFragment) this.target;
                shouldAddNewLine2.startActivity(new Intent(shouldAddNewLine2.requireContext(), GoogleDriveSignInActivity.class));
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "widget");
                Context context = ((PhrasesViewRefs) this.target).context;
                Intent intentF2 = new Intent(context, SettingCategories.class);
                intentF2.putExtra("TARGET_FRAGMENT_NAME_ARG_KEY", "IMPORT_EXPORT_ARG_VAL");
                // setFlags replaces every flag on the intent with this value instead of adding to
                // them; this is the only branch that sets flags, and it starts from a plain
                // context rather than a fragment.
                intentF2.setFlags(268435456);
                ((PhrasesViewRefs) this.target).context.startActivity(intentF2);
                return;
        }
    }
}
