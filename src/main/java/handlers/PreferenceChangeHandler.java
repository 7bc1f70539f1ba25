package handlers;

/** The preference change listener under a third name (app.preferences.PreferenceCallback). */
public interface PreferenceChangeHandler extends preferences.OnPreferenceChangeListener {
}
