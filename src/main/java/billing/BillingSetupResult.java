package billing;

import com.android.billingclient.api.BillingResult;

/** A BillingResult under the name the listeners of this app take it by. */
public final class BillingSetupResult extends BillingResult {
    public BillingSetupResult(BillingResult result) {
        super(result);
    }
}
