package billing;

/** Play's BillingFlowParams as the purchase button builds it. */
public final class BillingFlowParams {
    public final com.android.billingclient.api.BillingFlowParams params;

    public BillingFlowParams(com.android.billingclient.api.BillingFlowParams params) {
        this.params = params;
    }
}
