package n9

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/**
 * Copy of androidx.datastore's internal PreferenceDataStore: the preferences data store over its
 * delegate (the library also freezes each updated MutablePreferences, an internal call).
 */
@Suppress("UNCHECKED_CAST")
class p_2(delegate: DataStore<*>) : DataStore<Preferences> by (delegate as DataStore<Preferences>)
