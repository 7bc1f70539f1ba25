/*
 * Collects the view model's paging flow and passes each state to imagesDelayedCoroutine, which
 * submits it, waits two seconds, then clears forceRebind. Because collectLatest cancels the
 * running block when a new state arrives, the flag is cleared only two seconds after the latest
 * state.
 */
package app.actions

import app.home.PhraseListAdapter
import com.teldavo.lantelix.ui.fragments.ImagesFragment
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun ImagesFragment.imagesObserveCoroutine(adapter: PhraseListAdapter) {
    // Example: states at 0 s and 1 s cancel the first delay, so the reset runs at 3 s.
    dataViewModel.dataFlow
            .collectLatest { state ->
                imagesDelayedCoroutine(adapter, state)
            }
}

/** The body above as the coroutine block ImagesFragmentObserver launches. */
class ImagesObserveCoroutine(
    private val adapter: PhraseListAdapter,
    private val fragment: ImagesFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * Scope is ignored; the work lives in the extension above.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.imagesObserveCoroutine(adapter)
}
