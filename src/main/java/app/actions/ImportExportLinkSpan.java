/*
 * Makes a clickable text span that opens a screen from ImagesFragment. Kinds 0 and 1 both open
 * SettingCategories with an extra asking for the import/export target, and any other kind opens
 * GoogleDriveSignInActivity. Each branch builds its intent from the fragment's requireContext, so
 * the fragment has to be attached when the span is clicked.
 */
package app.actions;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.teldavo.lantelix.ui.activities.GoogleDriveSignInActivity;
import com.teldavo.lantelix.ui.activities.SettingCategories;
import com.teldavo.lantelix.ui.fragments.ImagesFragment;

import app.constants6.StringConstants;
import checks.Intrinsics;

public final class ImportExportLinkSpan extends ClickableSpan {
    public final ImagesFragment fragment;
    /**
     * Chooses the branch in onClick; every value other than 0 and 1 leads to the sign-in screen.
     */
    public final int kind;

    public ImportExportLinkSpan(ImagesFragment imagesFragment, int i) {
        this.kind = i;
        this.fragment = imagesFragment;
    }

    @Override
    public final void onClick(View it) {
        switch (this.kind) {
            case 0:
                // The clicked view only has to be non-null; a null widget throws here before any
                // intent is built.
                Intrinsics.checkNotNullParameter(it, "widget");
                ImagesFragment it2 = this.fragment;
                Intent intentF = new Intent(it2.requireContext(), SettingCategories.class);
                intentF.putExtra(StringConstants.TARGET_FRAGMENT_NAME_ARG_KEY, "IMPORT_EXPORT_ARG_VAL");
                it2.startActivity(intentF);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(it, "widget");
                ImagesFragment it3 = this.fragment;
                Intent intentF2 = new Intent(it3.requireContext(), SettingCategories.class);
                intentF2.putExtra(StringConstants.TARGET_FRAGMENT_NAME_ARG_KEY, "IMPORT_EXPORT_ARG_VAL");
                it3.startActivity(intentF2);
                return;
            default:
                Intrinsics.checkNotNullParameter(it, "widget");
                ImagesFragment it4 = this.fragment;
                it4.startActivity(new Intent(it4.requireContext(), GoogleDriveSignInActivity.class));
                return;
        }
    }
}
