package billing;

import java.util.ArrayList;
import java.util.List;

/**
 * Play's ProductDetails as the premium screen's loaders read it: the subscription offers as a list
 * field and the one-time offer through {@link #oneTimeOffer()}. {@link #details} is the product
 * itself.
 */
public class PurchaseQueryResult {
    public final com.android.billingclient.api.ProductDetails details;
    public final ArrayList subscriptionOffers;
    private final OneTimeOffer oneTimeOffer;

    public PurchaseQueryResult(com.android.billingclient.api.ProductDetails details) {
        this.details = details;
        List<com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails> offers =
                details.getSubscriptionOfferDetails();
        if (offers != null) {
            subscriptionOffers = new ArrayList();
            for (com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails offer : offers) {
                subscriptionOffers.add(new SubscriptionOfferDetails(offer));
            }
        } else {
            subscriptionOffers = null;
        }
        com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails oneTime =
                details.getOneTimePurchaseOfferDetails();
        oneTimeOffer = oneTime != null ? new OneTimeOffer(oneTime) : null;
    }

    public final OneTimeOffer oneTimeOffer() {
        return oneTimeOffer;
    }
}
