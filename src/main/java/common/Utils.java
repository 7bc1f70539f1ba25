package common;

import app.prefs.AppPreferences;

import com.teldavo.lantelix.utils.LantelixApp;

/** Settings checks made without a Context at hand. */
public final class Utils {
    private Utils() {
    }

    /**
     * Copy-and-save stores the selected text in the clipboard history, so it is on while the
     * clipboard history is.
     */
    public static boolean isCopyAndSaveEnabled() {
        return AppPreferences.getInstance(LantelixApp.instance).isClipboardEnabled();
    }
}
