/*
 * Clickable span for the two links in the phrases page's empty-state subtitle. Mode 0 opens the
 * settings screen with extras that point at its import/export section, and any other mode opens
 * the Google Drive sign-in activity; both then call owner.execute().
 */
package app.overlay;

import android.content.Intent;
import android.text.style.ClickableSpan;
import android.view.View;

import com.teldavo.lantelix.ui.activities.GoogleDriveSignInActivity;
import com.teldavo.lantelix.ui.activities.SettingCategories;

import kotlin.jvm.internal.Intrinsics;

public final class SettingsLinkSpan extends ClickableSpan {

    public final PhrasesViewRefs headerViews;
    public final OverlayState owner;
    public final int mode;

    public SettingsLinkSpan(PhrasesViewRefs headerViews, OverlayState owner, int mode) {
        super();
        this.mode = mode;

        this.headerViews = headerViews;
        this.owner = owner;
    }

    @Override
    public void onClick(View p1) {
        switch (mode) {
            case 0:
                Intrinsics.checkNotNullParameter(p1, "widget");
                Intent settingsIntent = new Intent(headerViews.context, SettingCategories.class);
                settingsIntent.putExtra("TARGET_FRAGMENT_NAME_ARG_KEY", "IMPORT_EXPORT_ARG_VAL");
                // 268435456 is FLAG_ACTIVITY_NEW_TASK, needed for startActivity when this context
                // is not an activity.
                settingsIntent.setFlags(268435456);
                headerViews.context.startActivity(settingsIntent);
                owner.execute();
                break;
            default:
                Intrinsics.checkNotNullParameter(p1, "widget");
                Intent intent = new Intent(headerViews.context, GoogleDriveSignInActivity.class);
                intent.setFlags(268435456);
                headerViews.context.startActivity(intent);
                owner.execute();
        }
    }
}
