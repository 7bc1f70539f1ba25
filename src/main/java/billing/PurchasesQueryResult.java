package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/** billing-ktx's PurchasesResult as the purchase loaders await it. */
public final class PurchasesQueryResult {
    public final BillingResult billingResult;
    public final List<Purchase> purchasesList;

    public PurchasesQueryResult(BillingResult billingResult, List<Purchase> purchasesList) {
        this.billingResult = billingResult;
        this.purchasesList = purchasesList;
    }
}
