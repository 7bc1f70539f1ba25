package app.actions

import android.content.ClipboardManager
import app.utils.copyToClipboard
import com.teldavo.lantelix.ui.fragments.ClipboardFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loads the texts off the main thread and copies them to the clipboard, separated by blank lines.
 */
internal suspend fun ClipboardFragment.clipboardCopyCoroutine(value: List<String>) {
    val copyText: Collection<String>  = withContext(Dispatchers.IO, ClipboardCopyTextsLoader(value))

        val manager: ClipboardManager =
            clipboardManager
        // Adjacent entries get one blank line between them, e.g. "a" and "b" become "a\n\nb". An
        // empty collection copies "".
        manager.copyToClipboard(copyText.joinToString("\n\n"))
}
