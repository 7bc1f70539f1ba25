package app.actions

import app.home.PhraseListAdapter
import app.premium2.forceRebind
import com.teldavo.lantelix.ui.fragments.PhrasesFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest

/**
 * Submits each new state of the phrases tab's view model to its adapter; a newer state cancels the
 * running call. The rebind flag is reset two seconds after a submission, as on the other tabs.
 */
class SubmitPhrasesAction(
    private val adapter: PhraseListAdapter,
    private val fragment: PhrasesFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.dataViewModel.dataFlow.collectLatest { state ->
            adapter.submitData(fragment.lifecycle, state)
            delay(2000)
            forceRebind = false
        }
    }
}
