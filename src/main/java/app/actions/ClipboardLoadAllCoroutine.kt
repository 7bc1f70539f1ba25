package app.actions

import com.teldavo.lantelix.ui.fragments.ClipboardFragment
import kotlinx.coroutines.async

/**
 * Runs the delete task on the IO scope, waits for it, then resets the view model's list.
 */
internal suspend fun ClipboardFragment.clipboardLoadAllCoroutine(items: List<String>) {
    // Selection is cleared only after deletion finishes. A failure rethrows from await and skips
    // the reset.
    ioCoroutineScope.async(block = DeleteItemsTask(items)).await()

    viewModel.setSelection(emptyList())
}
