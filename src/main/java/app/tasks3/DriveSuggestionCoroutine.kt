/*
 * Shows the Google Drive suggestion dialog only when a chain of conditions all hold. The checks
 * run in order: the user must be pro, T must return null, and the "shown" flag must be false.
 * After that, FetchCountCoroutine must return at least 20 and the stored character count must be
 * at least 200. The flag is written before the dialog is shown.
 */
package app.tasks3

import app.premium2.isPro
import app.premium2.putPreference
import com.bumptech.glide.d_2.T
import com.teldavo.lantelix.ui.activities.HomeActivity
import com.teldavo.lantelix.ui.dialogs.GoogleDriveSuggestionDialog
import kotlinx.coroutines.withContext

internal suspend fun driveSuggestionCoroutine(context: HomeActivity) {
    if (!isPro()) return

    val account = T(context.applicationContext)
    if (account != null) return

    val dialogShown = context.appStatePreferences
        .internalPreferences
        .getBoolean("DRIVE_SUGGESTION_SHOWN_PREF_KEY", false)
    if (dialogShown) return

    val expansionCount = withContext(context.scope.coroutineContext) {
        app.tasks3.FetchCountCoroutine(null).invoke<Int>()
    }

    // For example, 25 expansions with 150 stored characters passes this check but returns at the
    // character check below, so no dialog appears.
    if (expansionCount < 20) return

    val charCount = context.appStatePreferences
        .internalPreferences
        .getInt("EXPANDED_CHAR_COUNT_PREF_KEY", 0)

    if (charCount < 200) return

    // Once this flag is stored, later calls return at the dialog-shown check.
    context.appStatePreferences.internalPreferences.putPreference(
        "DRIVE_SUGGESTION_SHOWN_PREF_KEY", true
    )
    GoogleDriveSuggestionDialog().show(context.supportFragmentManager, null)
}
