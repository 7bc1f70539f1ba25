package preferences;

import androidx.preference.Preference;

/** androidx Preference.OnPreferenceClickListener under the name TextExpansionPrefClickListener uses. */
public interface OnPreferenceClickListener extends Preference.OnPreferenceClickListener {
}
