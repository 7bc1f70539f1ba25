/*
 * Opens the new-phrase dialog for a selection. ClipboardTextsLoader reads the texts on the IO
 * dispatcher, they go into the dialog's arguments, and the dialog is shown from the activity's
 * fragment manager. CreateFromSelectionJob wraps this body as a launchable block.
 */
package app.actions

import android.os.Bundle
import com.google.firebase.crashlytics.FirebaseCrashlytics as CrashReporter
import com.teldavo.lantelix.ui.dialogs.CreateNewPhraseDialog
import com.teldavo.lantelix.ui.fragments.ClipboardFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the phrase texts off the main thread and shows the new-phrase dialog with them.
 */
internal suspend fun ClipboardFragment.clipboardPhraseDialogCoroutine(items: List<String>) {
    // withContext resumes in the caller's context, so the dialog steps below run off IO.
    val phraseList: Collection<String>  = withContext(Dispatchers.IO, ClipboardTextsLoader(items, null) as suspend CoroutineScope.() -> Collection<String>)

                val phraseDialog: CreateNewPhraseDialog = createNewPhraseDialog

                // The dialog reads its list under this key, so both sides must use the same
                // string.
                val arguments: Bundle = Bundle().apply {
                    putStringArray(
                        "PHRASE_LIST_ARG",
                        phraseList.toTypedArray()
                    )
                }

                phraseDialog.arguments = arguments

                // Skips showing when this same dialog instance is already attached.
                if (!phraseDialog.isAdded) {
                    try {
                        phraseDialog.show(requireActivity().supportFragmentManager, null)

                    } catch (e: IllegalStateException) {
                        // show can throw IllegalStateException, for example once the activity has
                        // saved its state; the error is reported and printed instead of crashing.
                        CrashReporter.getInstance().recordException(e)

                        e.printStackTrace()
                    }
                }
}

/** The body above as the coroutine block of the clipboard's "create new" action. */
class CreateFromSelectionJob(
    private val fragment: ClipboardFragment,
    private val items: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.clipboardPhraseDialogCoroutine(items)
}
