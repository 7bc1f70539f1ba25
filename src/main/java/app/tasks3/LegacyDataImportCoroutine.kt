/*
 * Imports legacy data from a Uri and reports the outcome through snackbars. The progress snackbar
 * appears before the import runs on the SettingCategories scope's context. Its Boolean result then
 * chooses either the success snackbar plus an analytics event, or the failure snackbar.
 */
package app.tasks3

import android.net.Uri
import android.os.Bundle
import app.snackbar.CustomSnackbar
import com.teldavo.lantelix.ui.activities.SettingCategories
import kotlinx.coroutines.withContext

internal suspend fun legacyDataImportCoroutine(
    progressDialog: CustomSnackbar, settingCategories: SettingCategories,
    successDialog: CustomSnackbar, failureDialog: CustomSnackbar, uri: Uri
) {
    progressDialog.showWithTimeout()
    val result =
        withContext(settingCategories.scope.coroutineContext) {
            app.tasks3.ImportShortcutsFromUri(settingCategories, uri, null).invoke<Boolean>()
        }
    if (result) {
        successDialog.showWithTimeout()
        // The event is logged only after a successful import, and it carries an empty Bundle.
        e3.a_2.k().also { firebaseAnalytics ->
            firebaseAnalytics.logEvent("FB_LEGACY_DATA_IMPORT_EVENT", Bundle.EMPTY)
        }
    } else {
        failureDialog.showWithTimeout()
    }
}
