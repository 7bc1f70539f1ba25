/*
 * Consumes the purchases in a result obtained through the activity's billing client. Each purchase
 * token goes to consumePurchaseToken on the IO dispatcher, and a log line is written for each
 * result with response code 0. It returns early when the client's g0 check is false.
 */
package app.tasks3

import logging.Logger2
import com.teldavo.lantelix.ui.activities.JoinPremiumActivity
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun consumeAllPurchases(activity: JoinPremiumActivity) {
    // Query for the user's existing purchases.
    if (activity.billingClient.g0().not()) {
        return
    }

    val deferred = CompletableDeferred<d3.w_2>()
    activity.billingClient.k0(d3.d_2(deferred, 0))
    val results = deferred.await()

    results.b.forEach {
        val consumeParams = d3.a_2(2)
                .apply {
                    b = it.purchaseToken
                }

        // Tokens are consumed one at a time, and each result is awaited before the next token
        // starts.
        val consumeResult = withContext(Dispatchers.IO) {
            consumePurchaseToken(activity, consumeParams)
        }

        // Response code 0 means the purchase was consumed.
        if (consumeResult.a.responseCode == 0) {
            Logger2.info("Purchase consumed!")
        }
    }
}
