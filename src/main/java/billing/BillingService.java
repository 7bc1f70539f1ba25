package billing;

/** The Play BillingClient as BillingManager holds it: the same client as {@link BillingClient}. */
public final class BillingService extends BillingClient {
    public BillingService(com.android.billingclient.api.BillingClient client) {
        super(client);
    }
}
