package app.prefs;

import android.content.Context;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The function reference ::BillingStore, the factory of the billing store singleton. */
public final class BillingStoreFactory extends FunctionReferenceImpl implements Function1 {
    public static final BillingStoreFactory INSTANCE = new BillingStoreFactory();

    public BillingStoreFactory() {
        super(1, BillingStore.class, "<init>", "<init>(Landroid/content/Context;)V", 0);
    }

    @Override
    public final Object invoke(Object context) {
        return new BillingStore(((Context) context).getApplicationContext());
    }
}
