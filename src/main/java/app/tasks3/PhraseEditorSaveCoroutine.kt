/*
 * Saves the phrase editor. When a non-pro user creates a new phrase, a usage count is fetched on
 * the background context, and a count of 10 or more shows an upgrade dialog instead of saving.
 * Fields that already show an error and still fail validation open a discard-or-keep-editing
 * dialog. The phrase is inserted or updated on the background scope only when both name and phrase
 * validate, and the activity then finishes.
 */
package app.tasks3

import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.teldavo.lantelix.R
import com.teldavo.lantelix.ui.activities.PhraseEditorActivity
import com.teldavo.lantelix.ui.customviews.PhraseEditText
import app.premium2.isPro
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

suspend fun phraseEditorSaveCoroutine(activity: PhraseEditorActivity) {
    // Pro users and edits to existing phrases skip the usage limit.
    if (!isPro() && activity.existingPhrase == null) {
        val res = withContext(activity.backgroundScope.coroutineContext) {
            fetchUsageCoroutine()
        }
        // For example, a count of 9 continues to the checks below, while 10 shows the dialog and
        // returns without saving.
        if (res >= 10) {
            val alertDialogBuilder = AlertDialog.Builder(
                activity,
                R.style.LantelixTheme_Dialog
            )
            alertDialogBuilder.setTitle(R.string.upgrade_title)
            alertDialogBuilder.setMessage(R.string.upgrade_notice_message)
            // Each button passes the activity and its own code to the listener: 1 here, 2 for
            // upgrade and 0 for discard.
            alertDialogBuilder.setNegativeButton(R.string.later, PhraseEditorDialogClickListener(activity, 1))
            alertDialogBuilder.setPositiveButton(
                activity.getString(R.string.upgrade),
                PhraseEditorDialogClickListener(activity, 2)
            )
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
            return
        }
    }

    val binding = activity.binding
    // The discard dialog opens only when a field already flagged with an error still fails
    // validation.
    if ((binding.nameEditText as EditText).error != null || (binding.phraseEditText as PhraseEditText).error != null) {
        if (!activity.isNameValid() || !activity.isPhraseValid()) {
            val alertDialogBuilder = AlertDialog.Builder(
                activity,
                R.style.LantelixTheme_Dialog
            )
            alertDialogBuilder.setTitle(R.string.discard_changes)
            alertDialogBuilder.setMessage(R.string.discard_prompt_message)
            // Keep editing has no listener, so pressing it only dismisses the dialog.
            alertDialogBuilder.setPositiveButton(
                activity.getString(R.string.keep_editing),
                null
            )
            alertDialogBuilder.setNeutralButton(
                activity.getString(R.string.discard),
                PhraseEditorDialogClickListener(activity, 0)
            )
            val alertDialog = alertDialogBuilder.create()
            alertDialog.show()
        }
    }

    // Validity is checked again here, so the phrase is saved only if both fields pass.
    if (activity.isNameValid() && activity.isPhraseValid()) {
        when {
            activity.existingPhrase == null -> {
                val newPhrase = activity.createClipboardSource(false)
                val deferredInsertResult = activity.backgroundScope.async {
                    insertPhraseCoroutine(newPhrase)
                }
                deferredInsertResult.await()
            }
            else -> {
                val deferredUpdateResult = activity.backgroundScope.async {
                    updatePhraseCoroutine(activity)
                }
                deferredUpdateResult.await()
            }
        }

        // This line is reached only after the insert or update has completed.
        activity.finish()
    }
}
