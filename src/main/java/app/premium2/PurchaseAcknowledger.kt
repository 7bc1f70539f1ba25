/*
 * Acknowledges a purchase through PurchaseTokenQuery on the IO dispatcher and, when that succeeds,
 * saves the purchase's product IDs to the premium cache.
 */
package app.premium2

import billing.QueryPurchasesParamsBuilder
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import logging.Logger2

class PurchaseAcknowledger(
    private val viewModel: BillingManager,
    private val purchase: Purchase,
    private val request: QueryPurchasesParamsBuilder
) {
    suspend fun acknowledge() {
        val result = withContext(Dispatchers.IO) {
            PurchaseTokenQuery(viewModel, request).query()
        }

        // Any code other than 0 only logs the debug message and leaves the cache unchanged.
        if (result.responseCode == 0) {
            Logger2.log("Purchase acknowledged!")
            viewModel.premiumCache.saveBoughtProducts(purchase.products)
        } else {
            Logger2.log("Error acknowledging purchase, reason => ${result.debugMessage}")
        }
    }
}
