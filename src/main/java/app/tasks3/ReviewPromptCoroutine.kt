/*
 * Asks for an in-app review once the user has expanded enough phrases. It returns early in three
 * cases: the prompt has been seen, the usage sum is below the stored threshold, or the
 * accessibility service is off. Otherwise it requests a review flow from the Play review library.
 * It launches that flow only if the request succeeds, with ReviewPromptListener attached to the
 * launch result.
 */
package app.tasks3

import app.premium2.isAccessibilityServiceEnabled
import com.google.android.play.core.review.ReviewManagerFactory
import com.teldavo.lantelix.ui.activities.HomeActivity
import kotlinx.coroutines.withContext

internal suspend fun reviewPromptCoroutine(homeActivity: HomeActivity) {

    val alreadyShown =
        homeActivity.appStatePreferences.internalPreferences.getBoolean(
            "RATE_OR_SUGGEST_PROMPT_SEEN_ALT", false
        )

    if (alreadyShown) return

    val expansionsCount = withContext(homeActivity.scope.coroutineContext) {
        app.tasks3.SumPhraseUsage(null).invoke<Int>()
    }
    // The threshold defaults to 20 when no value is stored. For example, a usage sum of 15 against
    // the default returns early.
    val minExpansionCount: Int =
        homeActivity.appStatePreferences.internalPreferences.getInt("RATE_THRESHOLD_PREF_KEY", 20)

    if (expansionsCount < minExpansionCount) return

    if (!homeActivity.applicationContext.isAccessibilityServiceEnabled()) return
    val reviewManager = ReviewManagerFactory.create(homeActivity)
    val request = reviewManager.requestReviewFlow()

    // The request completes asynchronously, so this function returns before the review flow
    // starts.
    request.addOnCompleteListener { task ->
        if (task.isSuccessful) {
            reviewManager.launchReviewFlow(homeActivity, task.result).addOnCompleteListener(ReviewPromptListener(homeActivity))
        }
    }
}
