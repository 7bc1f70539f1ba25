package billing;

/** ProductDetails.SubscriptionOfferDetails with its offer token as a field (see {@link SubscriptionOffer}). */
public final class SubscriptionOfferDetails extends SubscriptionOffer {
    public final String offerToken;

    public SubscriptionOfferDetails(com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails offer) {
        super(offer);
        this.offerToken = offer.getOfferToken();
    }
}
