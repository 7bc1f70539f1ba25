/*
 * Copies the purchase token into new params, passes them to the billing client with a callback
 * object that holds a deferred, and suspends until that deferred yields the result.
 */
package app.tasks3

import com.teldavo.lantelix.ui.activities.JoinPremiumActivity
import kotlinx.coroutines.CompletableDeferred

/** Consumes the purchase whose token the given params carry. */
suspend fun consumePurchaseToken(activity: JoinPremiumActivity, purchaseInfo: d3.a_2): d3.m_2 {
    val billingClient = activity.billingClient
    // A missing token throws IllegalArgumentException before the billing client is called.
    val purchaseToken = purchaseInfo.b
            ?: throw IllegalArgumentException("Purchase token must be set")
    val consumeParams = d3.a_2(3)
            .apply {
                b = purchaseToken
            }

    val deferred = CompletableDeferred<d3.m_2>()
    billingClient.e0(consumeParams, d3.d_2(deferred, 2))
    return deferred.await()
}
