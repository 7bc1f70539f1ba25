package billing;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

/**
 * The billing-ktx listener that completes a CompletableDeferred with the answer, chosen by kind:
 * 4 completes it with the acknowledgement result ({@link BillingResponse}), 5 with the purchases
 * ({@link PurchasesQueryResult}).
 */
public final class DeferredResultListener implements PurchasesResponseListener, AcknowledgePurchaseResponseListener {
    private final CompletableDeferred deferred;
    private final int kind;

    public DeferredResultListener(CompletableDeferred deferred, int kind) {
        this.deferred = deferred;
        this.kind = kind;
    }

    @Override
    public void onAcknowledgePurchaseResponse(BillingResult billingResult) {
        deferred.complete(new BillingResponse(billingResult));
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        deferred.complete(new PurchasesQueryResult(billingResult, purchases));
    }
}
