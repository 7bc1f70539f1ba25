/*
 * Runs the subscription query on the activity's billing client and returns its untyped result.
 */
package app.tasks3

import app.premium2.querySubscriptions
import com.teldavo.lantelix.ui.activities.JoinPremiumActivity

suspend fun queryBillingPurchases(activity: JoinPremiumActivity): Any? {
    return querySubscriptions(activity.billingClient)
}
