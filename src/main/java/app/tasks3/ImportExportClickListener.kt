/*
 * Handles a click on an import/export preference, with the constructor index choosing the action.
 * In every branch a non-pro user is sent to JoinPremiumActivity. A pro user gets a storage access
 * framework document intent, started from the fragment's host activity. That way the chosen URI
 * reaches the host activity's onActivityResult under request code 12000 (zip export), 12200 (CSV
 * export) or 12100 (import).
 */
package app.tasks3

import android.app.Activity
import android.content.Intent
import androidx.preference.Preference
import androidx.profileinstaller.PzpQ.yumDxecSgjjqZA
import app.premium2.backupFileName
import app.premium2.isPro
import com.teldavo.lantelix.ui.activities.JoinPremiumActivity
import com.teldavo.lantelix.ui.activities.SettingCategories

/**
 * The index is fixed at construction, so a given listener instance always runs the same branch.
 */
class ImportExportClickListener(
    private val fragment: SettingCategories.ImportExportPrefFragment,
    private val index: Int,
) : Preference.OnPreferenceClickListener {
    override fun onPreferenceClick(preference: Preference): Boolean {
        val prefFragment = fragment
        val action = index
        // 0: export backup archive, 1: export CSV, otherwise: import
        when (action) {
            0 -> {
                if (!isPro()) {
                    prefFragment.startActivity(
                        Intent(
                            prefFragment.requireContext(),
                            JoinPremiumActivity::class.java,
                        )
                    )
                } else {
                    // ACTION_CREATE_DOCUMENT asks the user where to create a new file.
                    // CATEGORY_OPENABLE limits the result to URIs that can be opened as a stream
                    // to write the zip into.
                    val exportIntent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                    exportIntent.addCategory(Intent.CATEGORY_OPENABLE)
                    exportIntent.type = "application/zip"
                    // The suggested name comes from backupFileName with
                    // yumDxecSgjjqZA.FoghNDJpgkLScsE as its argument, and the user may still
                    // change it. The intent is started on the host activity, not the fragment. The
                    // cast throws if the fragment is not attached.
                    exportIntent.putExtra(
                        Intent.EXTRA_TITLE,
                        prefFragment.requireContext().backupFileName(yumDxecSgjjqZA.FoghNDJpgkLScsE),
                    )
                    (prefFragment.activity as Activity)
                        .startActivityForResult(
                            exportIntent,
                            12000,
                        )
                }
            }
            1 -> {
                if (!isPro()) {
                    prefFragment.startActivity(
                        Intent(
                            prefFragment.requireContext(),
                            JoinPremiumActivity::class.java,
                        )
                    )
                } else {
                    val exportIntent = Intent(Intent.ACTION_CREATE_DOCUMENT)
                    exportIntent.addCategory(Intent.CATEGORY_OPENABLE)
                    // The CSV MIME type and the "csv" argument to backupFileName separate this
                    // branch from the zip export. Its result comes back with code 12200.
                    exportIntent.type = "text/comma-separated-values"
                    exportIntent.putExtra(
                        Intent.EXTRA_TITLE,
                        prefFragment.requireContext().backupFileName("csv"),
                    )
                    (prefFragment.activity as Activity)
                        .startActivityForResult(
                            exportIntent,
                            12200,
                        )
                }
            }
            else -> {
                // Every index other than 0 and 1 ends up here, so an index of 5 also opens the
                // import picker.
                if (!isPro()) {
                    prefFragment.startActivity(
                        Intent(
                            prefFragment.requireContext(),
                            JoinPremiumActivity::class.java,
                        )
                    )
                } else {
                    // ACTION_OPEN_DOCUMENT picks an existing file rather than creating one, and
                    // its result carries code 12100.
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT)
                    intent.addCategory(Intent.CATEGORY_OPENABLE)
                    // This list lets the picker offer plain text, zip and CSV files, which covers
                    // both export formats and plain text.
                    intent.putExtra(
                        Intent.EXTRA_MIME_TYPES,
                        arrayOf(
                            "text/plain",
                            "application/zip",
                            "text/comma-separated-values",
                        )
                    )
                    // The base type is the wildcard, so the list of selectable types comes from
                    // EXTRA_MIME_TYPES above.
                    intent.type = "*/*"
                    (prefFragment.activity as Activity)
                        .startActivityForResult(
                            intent,
                            12100,
                        )
                }
            }
        }
        // The click counts as handled in every branch, including the redirects for non-pro users.
        val result = true
        return result
    }
}
