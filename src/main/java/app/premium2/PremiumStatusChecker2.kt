/*
 * Settles premium status in a fixed order. Subscriptions are checked first, then one-time
 * purchases, and the check stops at the first kind that shouldHandle accepts. Premium is revoked
 * only when neither kind grants it and a cache that has not expired still lists bought products.
 * Revoking clears the cache, logs an analytics event and sends a local
 * PREMIUM_STATUS_REVOKED_ACTION broadcast.
 */
package app.premium2

import android.content.Intent
import android.os.Bundle
import app.data.AppDatabaseProvider
import com.google.firebase.messages.IFVpDc
import logging.Logger2

class PremiumStatusChecker2(
    private val viewModel: BillingManager,
    notify: Boolean
) {
    // Purchases are always handled with notification enabled, whatever the caller passes.
    private val notifyUser = true

    suspend fun check() {
        val client = viewModel.billingClient
        val subsPurchases = querySubscriptions(client)
        // An empty list skips shouldHandle and counts as no premium.
        val hasSubsPremium = if (subsPurchases.isNotEmpty()) {
            viewModel.shouldHandle(subsPurchases, notifyUser)
        } else false
        Logger2.withTag("PremiumStatusChecker").log("checkPremiumStatus: has subscription => $hasSubsPremium")
        if (hasSubsPremium) return

        val lifetimePurchases = queryInAppPurchases(client)
        val hasLifetimePremium = if (lifetimePurchases.isNotEmpty()) {
            viewModel.shouldHandle(lifetimePurchases, notifyUser)
        } else false
        Logger2.withTag("PremiumStatusChecker").log("checkPremiumStatus: has lifetime purchase => $hasLifetimePremium")
        if (hasLifetimePremium) return

        // An empty or expired cache is left as it is; once the cache has been cleared, later
        // checks find it empty and do not broadcast again.
        if (viewModel.premiumCache.getBoughtProducts().isNotEmpty() && !viewModel.premiumCache.isCacheExpired()) {
            viewModel.premiumCache.saveBoughtProducts(emptyList())
            AppDatabaseProvider.analytics().logEvent(IFVpDc.TlOWkACgP, Bundle.EMPTY)

            Intent("PREMIUM_STATUS_REVOKED_ACTION").also {
                viewModel.localBroadcastManager.sendBroadcast(it)
            }
        }
    }
}
