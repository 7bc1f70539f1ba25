package app.actions

import com.teldavo.lantelix.ui.fragments.ClipboardFragment
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the delete task on the IO scope, waits for it, then resets the view model's list.
 */
internal suspend fun ClipboardFragment.clipboardLoadAllCoroutine(items: List<String>) {
    // Selection is cleared only after deletion finishes. A failure rethrows from await and skips
    // the reset.
    ioCoroutineScope.async(block = DeleteItemsTask(items, null) as suspend CoroutineScope.() -> Any?).await()

    viewModel.setSelection(emptyList<Long>())
}

/** The body above as the coroutine block the clipboard's delete snackbar launches. */
class ClipboardLoadAllCoroutine(
    private val fragment: ClipboardFragment,
    private val items: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.clipboardLoadAllCoroutine(items)
}
