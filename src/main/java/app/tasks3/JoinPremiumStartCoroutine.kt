/*
 * Suspends on the activity's lifetime product query and returns its result.
 */
package app.tasks3

import com.teldavo.lantelix.ui.activities.JoinPremiumActivity

suspend fun joinPremiumStartCoroutine(activity: JoinPremiumActivity) =
    activity.queryLifetimeProduct()
