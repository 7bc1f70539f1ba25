package billing;

/**
 * ProductDetails.OneTimePurchaseOfferDetails with its price as a field. The one-time offer carries
 * no offer token in this Play Billing version, so {@link #offerToken} stays null.
 */
public final class OneTimeOffer {
    public final String formattedPrice;
    public final String offerToken;

    public OneTimeOffer(com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails offer) {
        this.formattedPrice = offer.getFormattedPrice();
        this.offerToken = null;
    }
}
