/*
 * Exports phrases to the given URI in the activity's IO scope context. The progress snackbar shows
 * first, then the success snackbar with an analytics event, or the failure snackbar.
 */
package app.tasks3

import android.net.Uri
import android.os.Bundle
import app.snackbar.CustomSnackbar
import com.teldavo.lantelix.ui.activities.SettingCategories
import com.teldavo.lantelix.utils.LantelixApp
import kotlinx.coroutines.withContext

suspend fun exportDataToUri(
    dataExportProgress: CustomSnackbar,
    activity: SettingCategories,
    dataExportSucess: CustomSnackbar,
    dataExportFail: CustomSnackbar,
    uri2: Uri
) {
    dataExportProgress.showWithTimeout()
    val res = withContext(activity.ioScope.coroutineContext) {
        phraseExporter(activity, uri2)
    }
    // The outcome depends only on this Boolean result from phraseExporter.
    if (res as Boolean) {
        dataExportSucess.showWithTimeout()

        LantelixApp.instance.analytics.logEvent("FB_DATA_EXPORT_EVENT", Bundle.EMPTY)
    } else {
        dataExportFail.showWithTimeout()
    }
}
