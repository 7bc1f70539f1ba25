/*
 * Turns the client's callback-based queryPurchasesAsync into a suspend call: the listener
 * completes a CompletableDeferred, and load suspends until that result arrives.
 */
package app.premium2

import billing.DeferredResultListener
import billing.PurchasesQueryResult
import billing.QueryPurchasesParamsBuilder
import kotlinx.coroutines.CompletableDeferred

class LifetimePurchasesLoader(
    private val viewModel: BillingManager,
    private val request: QueryPurchasesParamsBuilder
) {
    suspend fun load(): PurchasesQueryResult {
        val client = viewModel.billingClient
        val deferred = CompletableDeferred<PurchasesQueryResult>()
        client.queryPurchasesAsync(request, DeferredResultListener(deferred, 5))
        return deferred.await()
    }
}
