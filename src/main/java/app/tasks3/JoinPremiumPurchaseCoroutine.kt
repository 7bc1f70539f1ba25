/*
 * Turns the billing client's callback-based consumeAsync into a suspend call. It builds the
 * params, lets the callback complete a CompletableDeferred with a ConsumeResult, and awaits that
 * deferred.
 */
package app.tasks3

import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResult
import com.teldavo.lantelix.ui.activities.JoinPremiumActivity
import kotlinx.coroutines.CompletableDeferred

suspend fun joinPremiumPurchaseCoroutine(activity: JoinPremiumActivity, request: ConsumeParams.Builder): ConsumeResult {
    val billingClient = activity.billingClient
    val consumeParams = request.build()
    val deferred = CompletableDeferred<ConsumeResult>()
    billingClient.consumeAsync(consumeParams) { billingResult, purchaseToken ->
        deferred.complete(ConsumeResult(billingResult, purchaseToken))
    }
    // Suspends until the consume callback fires, so this never resumes if the callback never
    // fires.
    return deferred.await()
}
