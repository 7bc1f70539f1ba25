/*
 * Suspends on the activity's yearly product query and returns its result.
 */
package app.tasks3

import com.teldavo.lantelix.ui.activities.JoinPremiumActivity

suspend fun joinPremiumRestoreCoroutine(activity: JoinPremiumActivity) =
    activity.queryYearlyProduct()
