/*
 * Collects the view model's paging flow and passes each state to actionsDelayedCoroutine, which
 * submits it, waits two seconds, then clears forceRebind. Because collectLatest cancels the
 * running block when a new state arrives, the flag is cleared only two seconds after the latest
 * state.
 */
package app.actions

import app.home.PhraseListAdapter
import com.teldavo.lantelix.ui.fragments.ActionsFragment
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun ActionsFragment.actionsObserveCoroutine(adapter: PhraseListAdapter) {
    // Example: states at 0 s and 1 s cancel the first delay, so the reset runs at 3 s.
    dataViewModel.dataFlow
            .collectLatest { state ->
                actionsDelayedCoroutine(adapter, state)
            }
}

/** The body above as the coroutine block ActionsFragmentObserver launches. */
class ActionsObserveCoroutine(
    private val adapter: PhraseListAdapter,
    private val fragment: ActionsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Scope is ignored; the work lives in the extension above.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.actionsObserveCoroutine(adapter)
}
