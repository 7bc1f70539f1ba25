package billing;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

/**
 * BillingClientStateListener whose setup callback takes the result as a {@link BillingSetupResult}.
 */
public interface BillingStateListener extends BillingClientStateListener {
    void onBillingSetupFinished(BillingSetupResult billingResult);

    @Override
    default void onBillingSetupFinished(BillingResult billingResult) {
        onBillingSetupFinished(new BillingSetupResult(billingResult));
    }
}
