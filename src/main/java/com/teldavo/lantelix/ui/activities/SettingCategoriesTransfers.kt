@file:JvmName("SettingCategoriesTransfers")

package com.teldavo.lantelix.ui.activities

import android.net.Uri
import android.provider.OpenableColumns
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.snackbar.CustomSnackbar
import app.tasks3.csvExportFlow
import app.tasks3.dataImportFlow
import app.tasks3.exportDataToUri
import app.tasks3.legacyDataImportCoroutine
import app.tasks3.legacyDataImportFlow
import com.teldavo.lantelix.R
import kotlinx.coroutines.launch

/**
 * Runs the transfer a document picker of the settings' import/export category returned to
 * SettingCategories: the zip backup export, the CSV export, or the import of the picked file,
 * chosen by its type: a zip backup, a CSV file, or a legacy JSON backup. Each shows its progress,
 * success and failure snackbars.
 */
fun startTransfer(activity: SettingCategories, requestCode: Int, uri: Uri) {
    val anchor = activity.findViewById<View>(R.id.settings)
    fun snackbar(textRes: Int): CustomSnackbar = CustomSnackbar.make(anchor, activity.getString(textRes), 0)

    activity.lifecycleScope.launch {
        when (requestCode) {
            SettingCategories.EXPORT_BACKUP_REQUEST_CODE -> exportDataToUri(
                snackbar(R.string.backing_up_data), activity, snackbar(R.string.backup_completed),
                snackbar(R.string.backup_failed), uri
            )
            SettingCategories.EXPORT_CSV_REQUEST_CODE -> activity.csvExportFlow(
                snackbar(R.string.backing_up_data), snackbar(R.string.backup_completed),
                snackbar(R.string.backup_failed), uri
            )
            else -> when (importType(activity, uri)) {
                ImportType.ZIP -> activity.dataImportFlow(
                    snackbar(R.string.restoring_data), snackbar(R.string.restore_completed),
                    snackbar(R.string.restore_failed), uri
                )
                ImportType.CSV -> legacyDataImportCoroutine(
                    snackbar(R.string.importing_phrases_text), activity, snackbar(R.string.restore_completed),
                    snackbar(R.string.restore_failed), uri
                )
                ImportType.JSON -> activity.legacyDataImportFlow(
                    snackbar(R.string.restoring_data), snackbar(R.string.restore_completed),
                    snackbar(R.string.restore_failed), uri
                )
            }
        }
    }
}

private enum class ImportType { ZIP, CSV, JSON }

/** The picked file's type, from its MIME type or else its name's extension. */
private fun importType(activity: SettingCategories, uri: Uri): ImportType {
    val mimeType = activity.contentResolver.getType(uri) ?: ""
    var name = uri.lastPathSegment ?: ""
    activity.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use { cursor ->
        if (cursor.moveToFirst() && !cursor.isNull(0)) name = cursor.getString(0)
    }
    name = name.lowercase()
    return when {
        mimeType.contains("zip") || name.endsWith(".zip") -> ImportType.ZIP
        mimeType.contains("csv") || mimeType.contains("comma-separated") || name.endsWith(".csv") -> ImportType.CSV
        else -> ImportType.JSON
    }
}
