package prefs;

import androidx.preference.Preference;

/** androidx Preference.OnPreferenceClickListener under the name NotificationPrefListener uses. */
public interface PreferenceClickHandler extends Preference.OnPreferenceClickListener {
}
