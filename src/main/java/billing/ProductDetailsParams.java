package billing;

/** BillingFlowParams.ProductDetailsParams as the purchase button builds it. */
public final class ProductDetailsParams {
    public final com.android.billingclient.api.BillingFlowParams.ProductDetailsParams params;

    public ProductDetailsParams(com.android.billingclient.api.BillingFlowParams.ProductDetailsParams params) {
        this.params = params;
    }
}
