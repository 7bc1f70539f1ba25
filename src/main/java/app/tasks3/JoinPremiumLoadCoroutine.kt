/*
 * Suspends on the activity's monthly product query and returns its result.
 */
package app.tasks3

import com.teldavo.lantelix.ui.activities.JoinPremiumActivity

suspend fun joinPremiumLoadCoroutine(activity: JoinPremiumActivity) =
    activity.queryMonthlyProduct()
