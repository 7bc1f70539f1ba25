/*
 * Imports a backup from the given Uri. It shows the first snackbar and waits for ImportBackupTask
 * in the screen's scope context. On true it shows the success snackbar and logs its own analytics
 * event; otherwise it shows the failure snackbar.
 */
package app.tasks3

import android.net.Uri
import android.os.Bundle
import app.snackbar.CustomSnackbar
import com.teldavo.lantelix.ui.activities.SettingCategories
import com.teldavo.lantelix.utils.LantelixApp
import kotlinx.coroutines.withContext

suspend fun SettingCategories.legacyDataImportFlow(
    backupNotInProgressSnackbar: CustomSnackbar,
    backupOnSuccessSnackbar: CustomSnackbar,
    onFailureSnackbar: CustomSnackbar,
    uri: Uri
) {
    backupNotInProgressSnackbar.showWithTimeout()
    val successful = withContext(scope.coroutineContext) {
        ImportBackupTask(this@legacyDataImportFlow, uri, null).invoke<Boolean>()
    }
    if (successful) {
        backupOnSuccessSnackbar.showWithTimeout()
        // This event name keeps this import path apart from the settings import.
        LantelixApp.analytics.logEvent("FB_LEGACY_DATA_IMPORT_EVENT", Bundle.EMPTY)
    } else {
        onFailureSnackbar.showWithTimeout()
    }
}
