package billing;

import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;

/** BillingClient.Builder with the settings as fields, as BillingManager sets them. */
public final class BillingServiceBuilder {
    private final Context context;
    public PendingPurchasesOptions pendingPurchases;
    public PurchasesUpdatedListener purchasesListener;

    public BillingServiceBuilder(Context context) {
        this.context = context;
    }

    public BillingService build() {
        BillingClient.Builder builder = BillingClient.newBuilder(context);
        if (pendingPurchases != null) {
            builder.enablePendingPurchases(pendingPurchases.toParams());
        }
        if (purchasesListener != null) {
            builder.setListener(purchasesListener);
        }
        return new BillingService(builder.build());
    }
}
