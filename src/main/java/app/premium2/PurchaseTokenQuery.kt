/*
 * Sends acknowledgePurchase for the token carried by the given request and suspends until the
 * listener completes the deferred with a BillingResponse.
 */
package app.premium2

import billing.BillingResponse
import billing.DeferredResultListener
import billing.QueryPurchasesParamsBuilder
import kotlinx.coroutines.CompletableDeferred

class PurchaseTokenQuery(
    private val viewModel: BillingManager,
    private val purchaseInfo: QueryPurchasesParamsBuilder
) {
    suspend fun query(): BillingResponse {
        val client = viewModel.billingClient
        // A missing token throws IllegalArgumentException before any billing call is made.
        val token = purchaseInfo.purchaseToken ?: throw IllegalArgumentException("Purchase token must be set")
        val request = QueryPurchasesParamsBuilder(1).apply {
            purchaseToken = token
        }
        val deferred = CompletableDeferred<BillingResponse>()
        client.acknowledgePurchase(request, DeferredResultListener(deferred, 4))
        return deferred.await()
    }
}
