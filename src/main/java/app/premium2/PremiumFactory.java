package app.premium2;

/**
 * The factory of the BillingManager singleton (AnchorResolver kind 5): the ::BillingManager
 * function reference, kept in this package as ServiceFactory.
 */
public final class PremiumFactory {
    public static final ServiceFactory INSTANCE = ServiceFactory.INSTANCE;

    private PremiumFactory() {
    }
}
