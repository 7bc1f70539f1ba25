package app.actions

import com.teldavo.lantelix.ui.fragments.ClipboardFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Feeds the clipboard tab's adapter: each new page state of the clipboard history goes through
 * ClipboardObserverAction (which submits it while clipboard history is on); the rebind flag is
 * reset three seconds later (clipboardFlagResetCoroutine). A newer state cancels the running call.
 */
class ClipboardDataObserveJob(
    private val fragment: ClipboardFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.viewModel.clipboardFlow.collectLatest { data ->
            (ClipboardObserverAction(fragment, null) as suspend (Any?) -> Any?).invoke(data)
            clipboardFlagResetCoroutine()
        }
    }
}
