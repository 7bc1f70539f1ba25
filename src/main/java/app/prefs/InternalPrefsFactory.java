package app.prefs;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The function reference ::InternalPreferences, the factory of the app state singleton. */
public final class InternalPrefsFactory extends FunctionReferenceImpl implements Function1 {
    public static final InternalPrefsFactory INSTANCE = new InternalPrefsFactory();

    public InternalPrefsFactory() {
        super(1, InternalPreferences.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object context) {
        return new InternalPreferences(((Context) context).getApplicationContext());
    }
}
