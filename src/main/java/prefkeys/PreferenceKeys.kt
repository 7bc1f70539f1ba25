package prefkeys

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey

/** The keys of the sessions data store (ExpansionCollector kind 2, library internal). */
object PreferenceKeys {
    /** The id of the session stored last. */
    @JvmField
    val storedKey: Preferences.Key<String> = stringPreferencesKey("session_id")
}
