/*
 * Clickable text span on the phrases screen that opens a target chosen by linkType. Types 0 and 1
 * both open SettingCategories with TARGET_FRAGMENT_NAME_ARG_KEY set to IMPORT_EXPORT_ARG_VAL, and
 * every other type opens GoogleDriveSignInActivity. Each intent is built from fragment.c0() and
 * passed to fragment.j0.
 */
package app.actions;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.teldavo.lantelix.ui.activities.GoogleDriveSignInActivity;
import com.teldavo.lantelix.ui.activities.SettingCategories;
import com.teldavo.lantelix.ui.fragments.PhrasesFragment;

public final class SettingsLinkSpan2 extends ClickableSpan {
    public final int linkType;
    public final PhrasesFragment fragment;

    public SettingsLinkSpan2(PhrasesFragment fragment, int linkType) {
        this.linkType = linkType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        int linkType = this.linkType;
        PhrasesFragment fragment = this.fragment;
        switch (linkType) {
            // Cases 0 and 1 build identical intents; changing one leaves the other link as it was.
            case 0:
                {
                    Intent intent = new Intent(fragment.c0(), SettingCategories.class);
                    intent.putExtra("TARGET_FRAGMENT_NAME_ARG_KEY", "IMPORT_EXPORT_ARG_VAL");
                    fragment.j0(intent);
                    return;
                }
            case 1:
                {
                    Intent intent = new Intent(fragment.c0(), SettingCategories.class);
                    intent.putExtra("TARGET_FRAGMENT_NAME_ARG_KEY", "IMPORT_EXPORT_ARG_VAL");
                    fragment.j0(intent);
                    return;
                }
            default:
                fragment.j0(new Intent(fragment.c0(), GoogleDriveSignInActivity.class));
                return;
        }
    }
}
