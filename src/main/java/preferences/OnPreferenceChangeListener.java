package preferences;

import androidx.preference.Preference;

import java.io.Serializable;

/**
 * androidx Preference.OnPreferenceChangeListener under the name and shape its implementers use:
 * they write {@code void onPreferenceChange(Preference, Serializable)}. The real listener method
 * forwards the new value and returns true, so the preference always stores the new value.
 */
public interface OnPreferenceChangeListener extends Preference.OnPreferenceChangeListener {
    void onPreferenceChange(Preference preference, Serializable newValue);

    @Override
    default boolean onPreferenceChange(Preference preference, Object newValue) {
        onPreferenceChange(preference, (Serializable) newValue);
        return true;
    }
}
