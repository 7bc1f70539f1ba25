package app.iconcompat;

import android.app.RemoteAction;

/** RemoteAction.getTitle() under the name the code uses. */
public final class IconUtils {
    private IconUtils() {
    }

    public static CharSequence getTitle(RemoteAction action) {
        return action.getTitle();
    }
}
