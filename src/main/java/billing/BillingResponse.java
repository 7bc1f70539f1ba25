package billing;

import com.android.billingclient.api.BillingResult;

/** A BillingResult (the answer to an acknowledgement) under the name PurchaseTokenQuery uses. */
public final class BillingResponse extends BillingResult {
    public BillingResponse(BillingResult result) {
        super(result);
    }
}
