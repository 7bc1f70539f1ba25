package d3;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;

import java.util.List;

import kotlinx.coroutines.CompletableDeferred;

/**
 * The billing-ktx listener that completes a CompletableDeferred with the answer, chosen by kind:
 * 0 with the purchases ({@link w_2}), 2 with the consume result ({@link m_2}).
 */
public final class d_2 implements PurchasesResponseListener, ConsumeResponseListener {
    private final CompletableDeferred deferred;
    private final int kind;

    public d_2(CompletableDeferred deferred, int kind) {
        this.deferred = deferred;
        this.kind = kind;
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        deferred.complete(new w_2(billingResult, purchases));
    }

    @Override
    public void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        deferred.complete(new m_2(billingResult, purchaseToken));
    }
}
