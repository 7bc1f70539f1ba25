/*
 * Keeps a client and a query request and passes both to connectAndQuery when start is called,
 * returning its result unchanged.
 */
package app.premium2

import billing.QueryPurchasesParamsBuilder
import billingsupport.connectAndQuery
import com.google.android.gms.internal.play_billing.g3_2

class BillingClientStarter(
    private val client: g3_2,
    private val request: QueryPurchasesParamsBuilder
) {
    suspend fun start(): Any? {
        return connectAndQuery(client, request)
    }
}
