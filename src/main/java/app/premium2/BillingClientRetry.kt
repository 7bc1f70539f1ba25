/*
 * Keeps a billing client and purchases request so that each call to retry runs connectAndQuery on
 * them again.
 */
package app.premium2

import billing.QueryPurchasesParamsBuilder
import billingsupport.connectAndQuery
import com.google.android.gms.internal.play_billing.g3_2

class BillingClientRetry(
    private val client: g3_2,
    private val request: QueryPurchasesParamsBuilder
) {
    suspend fun retry(): Any? {
        return connectAndQuery(client, request)
    }
}
