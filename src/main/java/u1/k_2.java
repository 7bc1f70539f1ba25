package u1;

import androidx.preference.Preference;

/**
 * Preference.OnPreferenceClickListener under the name the decompiled listeners use: their click
 * handler is named c.
 */
public interface k_2 extends Preference.OnPreferenceClickListener {
    boolean c(Preference preference);

    @Override
    default boolean onPreferenceClick(Preference preference) {
        return c(preference);
    }
}
