package w9;

import android.content.SharedPreferences;

/**
 * The app state wrapper (app.prefs.InternalPreferences) under its R8 name: a is its
 * SharedPreferences. InternalPreferences extends this class.
 */
public abstract class b_2 {
    public final SharedPreferences a;

    protected b_2(SharedPreferences preferences) {
        this.a = preferences;
    }
}
