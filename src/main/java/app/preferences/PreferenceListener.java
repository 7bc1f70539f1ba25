package app.preferences;

/** A function of one value (the query callback a PreferenceCallback of kind 0 is used as). */
public interface PreferenceListener {
    Object apply(Object obj);
}
