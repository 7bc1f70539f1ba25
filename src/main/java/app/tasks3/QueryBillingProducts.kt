/*
 * Suspends on billingClient.x with the given query parameters and returns its result as is.
 */
package app.tasks3

import com.teldavo.lantelix.ui.activities.JoinPremiumActivity
import d3.z_2
import r2.x

suspend fun JoinPremiumActivity
        .queryBillingProducts(skuQueryParams: z_2)
        = billingClient.x(skuQueryParams)
