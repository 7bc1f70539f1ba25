/*
 * Reads a phrase value in the activity's scope context and chooses the startup path from it.
 */
package app.tasks3

import com.teldavo.lantelix.ui.activities.HomeActivity
import kotlinx.coroutines.withContext

suspend fun checkHomeStartup(activity: HomeActivity) {
    val phraseCount = withContext(activity.scope.coroutineContext) {
        loadPhraseLimit()
    }

    // A count of 10 takes the limit path; a count of 9 shows the startup dialog.
    if (phraseCount >= 10) {
        activity.onStartupLimitReached()
    } else {
        activity.startupDialog.show(activity.supportFragmentManager, null)
    }
}
