package app.actions

import app.coroutines.ByteUtil
import app.home.PhraseListAdapter
import com.teldavo.lantelix.ui.fragments.PhrasesFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The phrases tab's list feed, launched in its view's lifecycle scope: while the view is started,
 * ObservePhrasesAction keeps the adapter fed from the view model (SubmitPhrasesAction).
 */
class PhrasesLoadJob(
    private val adapter: PhraseListAdapter,
    private val fragment: PhrasesFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ByteUtil.runWithLifecycle(fragment, ObservePhrasesAction(adapter, fragment, null))
    }
}
