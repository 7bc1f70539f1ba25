package u1;

import androidx.preference.Preference;

/**
 * Preference.SummaryProvider under its R8 name: c(preference) gives the summary.
 */
public interface m_2 extends Preference.SummaryProvider<Preference> {

    CharSequence c(Preference preference);

    @Override
    default CharSequence provideSummary(Preference preference) {
        return c(preference);
    }
}
