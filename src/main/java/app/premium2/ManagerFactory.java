/*
 * Function reference to TiaNotifier's constructor that takes a Context. invoke casts its single
 * argument to Context and returns a new TiaNotifier, throwing ClassCastException for anything
 * else.
 */
package app.premium2;

import android.content.Context;

import db.CursorQuery;
import functions.FunctionRef;

public final class ManagerFactory extends FunctionRef implements CursorQuery {
    public static final ManagerFactory INSTANCE = new ManagerFactory();
    public ManagerFactory() {
        super(1, TiaNotifier.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        Context context = (Context) p0;
        return new TiaNotifier(context);
    }
}
