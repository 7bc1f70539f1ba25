package billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/** PurchasesUpdatedListener whose callback takes the result as a {@link BillingSetupResult}. */
public interface PurchaseUpdateListener extends PurchasesUpdatedListener {
    void onPurchasesUpdated(BillingSetupResult billingResult, List<Purchase> purchases);

    @Override
    default void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        onPurchasesUpdated(new BillingSetupResult(billingResult), purchases);
    }
}
