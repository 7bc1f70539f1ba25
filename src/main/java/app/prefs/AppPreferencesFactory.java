package app.prefs;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The function reference ::AppPreferences, the factory of the user settings singleton. */
public final class AppPreferencesFactory extends FunctionReferenceImpl implements Function1 {
    public static final AppPreferencesFactory INSTANCE = new AppPreferencesFactory();

    public AppPreferencesFactory() {
        super(1, AppPreferences.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object context) {
        return new AppPreferences(((Context) context).getApplicationContext());
    }
}
