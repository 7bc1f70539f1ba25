package billing;

import java.util.ArrayList;
import java.util.List;

/** ProductDetails.PricingPhases with the phase list as a field. */
public final class PendingPurchaseInfo {
    public final List pricingPhaseList;

    public PendingPurchaseInfo(com.android.billingclient.api.ProductDetails.PricingPhases phases) {
        List list = new ArrayList();
        for (com.android.billingclient.api.ProductDetails.PricingPhase phase : phases.getPricingPhaseList()) {
            list.add(new PricingPhase(phase));
        }
        this.pricingPhaseList = list;
    }
}
