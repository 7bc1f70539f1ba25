/*
 * Purchase listener that discards every update; BillingManager gives it to the billing client
 * builder.
 */
package app.premium2;

import java.util.List;

import billing.BillingSetupResult;
import billing.PurchaseUpdateListener;

public final class PurchasesUpdatedIgnorer implements PurchaseUpdateListener {
    @Override
    public final void onPurchasesUpdated(BillingSetupResult billingResult, List purchases) {
        // Purchase updates are not handled here.
    }
}
