@file:JvmName("BillingSupportKt")

package billingsupport

import billing.QueryPurchasesParamsBuilder
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.queryPurchasesAsync
import kotlinx.coroutines.CompletableDeferred

/**
 * Connects the billing client if it is not ready yet and then queries the purchases the request
 * names. Returns the PurchasesResult, or the failed setup's BillingResult when the client could
 * not connect.
 */
suspend fun connectAndQuery(client: Any?, request: QueryPurchasesParamsBuilder): Any? {
    val billingClient = client as BillingClient
    if (!billingClient.isReady) {
        val setup = CompletableDeferred<BillingResult>()
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                setup.complete(billingResult)
            }

            override fun onBillingServiceDisconnected() {
            }
        })
        val result = setup.await()
        if (result.responseCode != BillingClient.BillingResponseCode.OK) return result
    }
    return billingClient.queryPurchasesAsync(request.toQueryPurchasesParams())
}
