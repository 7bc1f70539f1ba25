package billing;

/** ProductDetails.SubscriptionOfferDetails with its pricing phases as a field. */
public class SubscriptionOffer {
    public final PendingPurchaseInfo pricingInfo;
    /** The offer id; null for the base plan. */
    public final String offerId;

    public SubscriptionOffer(com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails offer) {
        this.pricingInfo = new PendingPurchaseInfo(offer.getPricingPhases());
        this.offerId = offer.getOfferId();
    }
}
