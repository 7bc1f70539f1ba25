package billing;

/** Play's ProductDetails under the name the purchase button reads it by (see {@link PurchaseQueryResult}). */
public final class ProductDetails extends PurchaseQueryResult {
    public ProductDetails(com.android.billingclient.api.ProductDetails details) {
        super(details);
    }

    /** The product, or null for none. */
    public static ProductDetails of(com.android.billingclient.api.ProductDetails details) {
        return details != null ? new ProductDetails(details) : null;
    }
}
