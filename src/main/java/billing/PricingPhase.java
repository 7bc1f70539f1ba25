package billing;

/** ProductDetails.PricingPhase with its price as a field. */
public final class PricingPhase {
    public final String formattedPrice;
    public final String billingPeriod;

    public PricingPhase(com.android.billingclient.api.ProductDetails.PricingPhase phase) {
        this.formattedPrice = phase.getFormattedPrice();
        this.billingPeriod = phase.getBillingPeriod();
    }
}
