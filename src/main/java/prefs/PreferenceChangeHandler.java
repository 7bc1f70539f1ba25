package prefs;

/** The preference change listener under a second name (AccessibilityPrefChangeListener). */
public interface PreferenceChangeHandler extends preferences.OnPreferenceChangeListener {
}
