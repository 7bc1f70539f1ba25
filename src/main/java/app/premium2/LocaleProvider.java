/*
 * Maps the stored language preference to a Locale. The preference string is parsed as an integer,
 * keys 1 to 6 select fixed locales, and any other value falls back to the system's first locale.
 */
package app.premium2;

import android.content.res.Resources;

import com.teldavo.lantelix.R;

import java.util.Locale;

import app.prefs.AppPreferences;

public final class LocaleProvider {
    public final AppPreferences preferences;

    public LocaleProvider(AppPreferences preferences) {
        this.preferences = preferences;
    }

    public final Locale getSelectedLocale() {
        Locale selectedLocale;

        // A missing preference reads as "0" and takes the default; a non-numeric value makes
        // parseInt throw NumberFormatException.
        int selectedLocaleKey = Integer.parseInt(preferences.getString(R.string.select_lang_pref_key, "0"));

        switch (selectedLocaleKey) {
            case 1:
                selectedLocale = Locale.US;
                break;
            case 2:
                selectedLocale = Locale.SIMPLIFIED_CHINESE;
                break;
            case 3:
                selectedLocale = SupportedLocales.SPANISH_SPAIN;
                break;
            case 4:
                selectedLocale = SupportedLocales.PORTUGUESE_BRAZIL;
                break;
            case 5:
                selectedLocale = SupportedLocales.GERMANY;
                break;
            case 6:
                selectedLocale = Locale.JAPANESE;
                break;
            default:
                // Resources.getSystem() reflects the device configuration, not a locale applied to
                // the app's own resources.
                selectedLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
                break;
        }

        return selectedLocale;
    }
}
