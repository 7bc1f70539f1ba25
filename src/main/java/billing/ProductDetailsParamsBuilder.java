package billing;

/** BillingFlowParams.ProductDetailsParams.Builder with its settings as fields. */
public final class ProductDetailsParamsBuilder {
    public ProductDetails productDetails;
    public String offerToken;

    public ProductDetailsParams build() {
        com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.Builder builder =
                com.android.billingclient.api.BillingFlowParams.ProductDetailsParams.newBuilder()
                        .setProductDetails(productDetails.details);
        if (offerToken != null) {
            builder.setOfferToken(offerToken);
        }
        return new ProductDetailsParams(builder.build());
    }
}
