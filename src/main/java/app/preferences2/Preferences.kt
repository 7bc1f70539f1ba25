package app.preferences2

/** DataStore's Preferences under the name ExpansionCollector imports (written by SERVICE's claim). */
typealias Preferences = androidx.datastore.preferences.core.Preferences
