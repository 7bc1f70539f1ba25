/*
 * Reacts to changes of two overlay UI preferences, chosen by the integer given at construction: 0
 * handles the theme setting and any other value handles the language setting. Both read the new
 * value as a decimal integer string. A theme change applies the night mode and recreates the host
 * activity at once. A language change only maps the value to a Locale and shows a snackbar written
 * in that new language, whose callback receives the locale.
 */
package app.tasks3;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.preference.Preference;

import com.teldavo.lantelix.R;
import com.teldavo.lantelix.ui.activities.LanguageChangeSnackbarCallback;
import com.teldavo.lantelix.ui.activities.SettingCategories;

import java.io.Serializable;
import java.util.Locale;

import app.premium2.SupportedLocales;
import app.snackbar.CustomSnackbar;
import androidx.appcompat.app.AppCompatDelegate;
import kotlin.jvm.internal.Intrinsics;
import preferences.OnPreferenceChangeListener;

public final class OverlayUiPrefChangeListener implements OnPreferenceChangeListener {
    public final int id;
    public final SettingCategories.OverlayUIPrefFragment fragment;

    public OverlayUiPrefChangeListener(SettingCategories.OverlayUIPrefFragment overlayUIPrefFragment, int i) {
        this.id = i;
        this.fragment = overlayUIPrefFragment;
    }

    /** Sets the night mode of a theme choice (0 system, 1 light, 2 dark); also applied at start. */
    public static void applyTheme(int theme) {
        // Any value outside 0 to 2 matches no case and leaves the current night mode unchanged.
        switch (theme) {
            case 0:
                AppCompatDelegate.setDefaultNightMode(-1);
                break;
            case 1:
                AppCompatDelegate.setDefaultNightMode(1);
                break;
            case 2:
                AppCompatDelegate.setDefaultNightMode(2);
                break;
        }
    }

    @Override
    public final void onPreferenceChange(Preference preference, Serializable serializable) {
        switch (this.id) {
            case 0:
                SettingCategories.OverlayUIPrefFragment overlayUIPrefFragment = this.fragment;
                Intrinsics.checkNotNullParameter(overlayUIPrefFragment, "this$0");
                Intrinsics.checkNotNullParameter(preference, "preference");
                // The new value arrives as a Serializable holding the entry value. For example,
                // "2" becomes dark mode, and parseInt throws NumberFormatException if the text is
                // not a plain integer.
                applyTheme(Integer.parseInt(serializable.toString()));
                // Recreating the activity rebuilds its views under the night mode that was just
                // set.
                overlayUIPrefFragment.requireActivity().recreate();
                return;
            default:
                final SettingCategories.OverlayUIPrefFragment prefFragment = this.fragment;
                Intrinsics.checkNotNullParameter(prefFragment, "this$0");
                Intrinsics.checkNotNullParameter(preference, "preference");
                final Locale locale;
                // Values 1 to 6 pick fixed locales, and 0 or any other number falls back to the
                // system's first configured locale. For example, "6" gives Japanese and "9" gives
                // the device language.
                switch (Integer.parseInt(serializable.toString())) {
                    case 1:
                        locale = Locale.US;
                        break;
                    case 2:
                        locale = Locale.SIMPLIFIED_CHINESE;
                        break;
                    case 3:
                        locale = SupportedLocales.SPANISH_SPAIN;
                        break;
                    case 4:
                        locale = SupportedLocales.PORTUGUESE_BRAZIL;
                        break;
                    case 5:
                        locale = SupportedLocales.GERMANY;
                        break;
                    case 6:
                        locale = Locale.JAPANESE;
                        break;
                    default:
                        locale = Resources.getSystem().getConfiguration().getLocales().get(0);
                        break;
                }
                View view = prefFragment.mView;
                // mView is null when the fragment has no view. In that case the change returns
                // with no message and no callback.
                if (view != null) {
                    Context context = prefFragment.requireContext();
                    Configuration configuration = context.getResources().getConfiguration();
                    Intrinsics.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
                    // A copy of the current configuration gets the new locale and becomes a
                    // separate context. This lets the message be read in the chosen language
                    // without altering the fragment's own resources.
                    Configuration configuration2 = new Configuration(configuration);
                    configuration2.setLocale(locale);
                    Context createConfigurationContext = context.createConfigurationContext(configuration2);
                    Intrinsics.checkNotNullExpressionValue(createConfigurationContext, "createConfigurationContext(...)");
                    // Message in the newly chosen language, falling back to the current one
                    Resources resources = createConfigurationContext.getResources();
                    String string = resources != null ? resources.getString(R.string.restart_app_to_apply_lang) : null;
                    if (string == null) {
                        string = prefFragment.getString(R.string.restart_app_to_apply_lang);
                    }
                    Intrinsics.checkNotNull(string);
                    CustomSnackbar make = CustomSnackbar.make(view, string, -2);
                    View view2 = make.view;
                    // The icon and padding are applied only if the snackbar's view contains a view
                    // with the snackbar_text id. Otherwise the text stays plain.
                    TextView textView = (TextView) view2.findViewById(R.id.snackbar_text);
                    if (textView != null) {
                        textView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_info_outline_grey_24dp, 0, 0, 0);
                    }
                    if (textView != null) {
                        textView.setCompoundDrawablePadding(prefFragment.getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin));
                    }
                    // The callback receives the fragment and the chosen locale. This listener
                    // never sets the app locale itself, so whatever follows is left to the
                    // callback.
                    make.addCallback(new LanguageChangeSnackbarCallback(prefFragment, locale));
                    make.show();
                    return;
                }
                return;
        }
    }
}
