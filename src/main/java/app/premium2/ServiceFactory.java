/*
 * Function reference to BillingManager's Context constructor. invoke casts its argument to Context
 * and builds a new BillingManager, so every call creates a separate client and coroutine context.
 */
package app.premium2;

import android.content.Context;

import db.CursorQuery;
import functions.FunctionRef;

public final class ServiceFactory extends FunctionRef implements CursorQuery {
    public static final ServiceFactory INSTANCE = new ServiceFactory();

    public ServiceFactory() {
        super(1, BillingManager.class,  "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        Context context = (Context) p0;
        return new BillingManager(context);
    }
}
