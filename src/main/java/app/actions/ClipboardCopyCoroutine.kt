package app.actions

import android.content.ClipboardManager
import app.premium2.copyToClipboard
import com.teldavo.lantelix.ui.fragments.ClipboardFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the texts off the main thread and copies them to the clipboard, separated by blank lines.
 */
internal suspend fun ClipboardFragment.clipboardCopyCoroutine(value: List<String>) {
    val copyText: Collection<String>  = withContext(Dispatchers.IO, PhraseBodiesLoader(value, null) as suspend CoroutineScope.() -> Collection<String>)

        val manager: ClipboardManager =
            clipboardManager
        // Adjacent entries get one blank line between them, e.g. "a" and "b" become "a\n\nb". An
        // empty collection copies "".
        manager.copyToClipboard(copyText.joinToString("\n\n"))
}

/** The body above as the coroutine block of the clipboard's "merge copy" action. */
class MergeCopyJob(
    private val fragment: ClipboardFragment,
    private val items: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.clipboardCopyCoroutine(items)
}
