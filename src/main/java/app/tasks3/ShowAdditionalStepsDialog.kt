/*
 * Shows the additional-steps dialog and stores a flag, so any later call sees the flag and returns
 * at once. In the activity's scope context it waits for countAdditionalSteps. It shows the dialog
 * only when the count is at least 3 and an accessibility service is enabled.
 */
package app.tasks3

import app.premium2.isAccessibilityServiceEnabled
import app.premium2.putPreference
import com.teldavo.lantelix.ui.activities.HomeActivity
import kotlinx.coroutines.withContext

suspend fun showAdditionalStepsDialog(
    activity: HomeActivity
) {
    val prefs = activity.preferences.internalPreferences
    if (prefs.getBoolean("ADDITIONAL_STEPS_NOTIF_SHOWN_PREF_KEY", false)) {
        return
    }
    val enabledServiceCountCount = withContext(
        activity.scope.coroutineContext
    ) {
        countAdditionalSteps()
    }
    // The flag is read again because it may have been set while counting ran; a count of 0, 1 or 2
    // also ends here.
    if (activity.preferences.internalPreferences.getBoolean(
            "ADDITIONAL_STEPS_NOTIF_SHOWN_PREF_KEY", false
        ) || enabledServiceCountCount < 3
    ) {
        return
    }
    if (activity.applicationContext.isAccessibilityServiceEnabled()) {
        activity.additionalStepsDialog.apply {
            // isAdded keeps an already attached dialog from being shown twice, and the flag is
            // stored only when show is actually called.
            if (!isAdded) {
                show(activity.supportFragmentManager, null)
                activity.preferences.internalPreferences.putPreference(
                    "ADDITIONAL_STEPS_NOTIF_SHOWN_PREF_KEY", true
                )
            }
        }
    }
}
