package billing;

import com.android.billingclient.api.PendingPurchasesParams;

/**
 * PendingPurchasesParams as the minified code builds it: pending purchases are always enabled for
 * one-time products, and for prepaid plans only when the flag says so.
 */
public final class PendingPurchasesOptions {
    public final boolean prepaidPlans;

    public PendingPurchasesOptions(boolean prepaidPlans) {
        this.prepaidPlans = prepaidPlans;
    }

    public PendingPurchasesParams toParams() {
        PendingPurchasesParams.Builder builder = PendingPurchasesParams.newBuilder().enableOneTimeProducts();
        if (prepaidPlans) {
            builder.enablePrepaidPlans();
        }
        return builder.build();
    }
}
