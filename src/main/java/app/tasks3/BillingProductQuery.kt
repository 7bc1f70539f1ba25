/*
 * Runs the in-app purchase query on the activity's billing client and returns its untyped result.
 */
package app.tasks3

import app.premium2.queryInAppPurchases
import com.teldavo.lantelix.ui.activities.JoinPremiumActivity

suspend fun queryBillingProducts(activity: JoinPremiumActivity): Any? {
    return queryInAppPurchases(activity.billingClient)
}
