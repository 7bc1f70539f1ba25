package w9;

/**
 * The user settings wrapper (app.prefs.AppPreferences) under its R8 name: a(resId, default) reads
 * the boolean setting whose key is the string resource resId. AppPreferences extends this class.
 */
public abstract class f_2 {

    public abstract boolean a(int resId, boolean defaultValue);
}
