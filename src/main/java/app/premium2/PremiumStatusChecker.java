/*
 * Decides premium status when billing setup finishes. If the owner's billing client is not ready,
 * it falls back to the BillingStore cache and logs a summary. If that cache shows no lifetime,
 * yearly or monthly entitlement, it records an analytics event and broadcasts
 * PREMIUM_STATUS_REVOKED_ACTION. If the client is ready and the setup result is OK, it builds two
 * purchase queries and starts a PremiumRefreshJob; any other result does nothing.
 */
package app.premium2;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.format.DateUtils;

import com.teldavo.lantelix.utils.LantelixApp;

import app.prefs.BillingStore;
import billing.BillingSetupResult;
import billing.BillingStateListener;
import billing.QueryPurchasesParamsBuilder;
import logging.Logger;
import m4.Oeq.XgoGRVwqkphQ;
import r2.m0_2;
import app.services.AppServices;

public final class PremiumStatusChecker implements BillingStateListener {
    public final boolean refreshEnabled;

    public final BillingManager owner;

    public PremiumStatusChecker(BillingManager manager, boolean premRef) {
        this.owner = manager;
        refreshEnabled = true;
    }

    @Override
    public final void onBillingSetupFinished(BillingSetupResult billingResult) {
        Logger.tag("PremiumStatusChecker").debug("checkPremiumStatus: checking for \uD83D\uDC51");

        if (!this.owner.billingClient.isReady()) {
            BillingStore preferences = owner.premiumCache;
            boolean isCacheValid = preferences.isCacheValid();

            // A missing timestamp reads as 0, so the age becomes the whole current epoch time and
            // shows as a very large number of days.
            long cacheAge = System.currentTimeMillis() - ((SharedPreferences) preferences.sharedPreferences.getValue()).getLong("CACHE_MODIFY_TIMESTAMP_PREF_KEY", 0L);
            // Each unit applies up to and including its limit: 90000 ms is over a minute but not
            // over an hour, so it prints "1 minutes".
            String cacheAgeStr = cacheAge <= DateUtils.SECOND_IN_MILLIS ? cacheAge + " ms" : cacheAge <= DateUtils.MINUTE_IN_MILLIS ? cacheAge / DateUtils.SECOND_IN_MILLIS + " seconds"
                    : cacheAge <= DateUtils.HOUR_IN_MILLIS ? cacheAge / DateUtils.MINUTE_IN_MILLIS + " minutes"
                    : cacheAge <= DateUtils.DAY_IN_MILLIS ? cacheAge / DateUtils.HOUR_IN_MILLIS + " hours"
                    : cacheAge / DateUtils.DAY_IN_MILLIS + " days";

            boolean hasLifetime = preferences.hasLifetime();
            boolean hasSubscription = preferences.isCacheValid();
            // Monthly counts only when the cache is valid and the stored subscription ids include
            // this fixed product id.
            boolean hasMonthly = hasSubscription && preferences.getSubscriptionIds().contains("monthly_6ca7d28d_2bd9_4f12_ac88_44a87d2d8f7d");
            boolean hasYearly = preferences.hasYearlySubscription();


            String message = g6.p_2.e0(
                    "\n                        checkPremiumStatus: billing client not ready, setting premium status from cache\n                                            isCacheValid => "
                            + isCacheValid + "\n                                            cache age => " + cacheAgeStr
                            + "\n                                            hasLifetime => " + hasLifetime
                            + "\n                                            hasMonthlySubscription => " + hasMonthly
                            + "\n                                            hasYearlySubscription => " + hasYearly
                            + "\n                    "
            );

            Logger.tag("PremiumStatusChecker")
                    .debug(message);


            // Any one of lifetime, yearly or monthly keeps premium. The revocation event and
            // broadcast happen only when none of them holds.
            boolean premiumStatus = false;

            if (hasLifetime) {
                premiumStatus = true;
            } else if (hasYearly) {
                premiumStatus = true;
            } else if (hasMonthly) {
                premiumStatus = true;
            }

            if (premiumStatus == false) {
                LantelixApp lantelix = LantelixApp.instance;
                AppServices.analytics().logEvent("FB_PREMIUM_STATUS_REVOKED_EVENT", Bundle.EMPTY);
                Intent intent = new Intent("PREMIUM_STATUS_REVOKED_ACTION");
                owner.localBroadcastManager.sendBroadcast(intent);
            }
            return;
        }
        if (AppUtilsKt.isResponseOk(billingResult)) {
            // One query uses a product type from an external constant and the other uses "inapp";
            // each builder is set up first and then passed to a second constructor.
            QueryPurchasesParamsBuilder queryParams = new QueryPurchasesParamsBuilder(4);
            queryParams.productType = XgoGRVwqkphQ.HmKCcKnUcSv;
            QueryPurchasesParamsBuilder queryParamsObj = new QueryPurchasesParamsBuilder(queryParams);
            QueryPurchasesParamsBuilder paramsInApp = new QueryPurchasesParamsBuilder(4);
            paramsInApp.productType ="inapp";
            QueryPurchasesParamsBuilder paramsObjInApp = new QueryPurchasesParamsBuilder(paramsInApp);

            // The job receives the owner, refreshEnabled and both queries, and it is passed with
            // the owner's dispatcher to m0_2.s; this method does not wait for it.
            m0_2.s(this.owner.dispatcher, null, null, new PremiumRefreshJob(this.owner, this.refreshEnabled, queryParamsObj, paramsObjInApp, null), 3);

        }
    }

    /**
     * A disconnection is ignored: no retry and no state change happen here.
     */
    @Override
    public void onBillingServiceDisconnected() {
    }
}
