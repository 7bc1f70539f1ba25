/*
 * Starts the actions screen's lifecycle-bound observation. The launch block calls
 * actionsLaunchCoroutine, which hands ByteUtil.runWithLifecycle this fragment and an
 * ActionsFragmentObserver built from the adapter. The wrapper class lets that body be passed
 * wherever a suspend (CoroutineScope) -> Unit block is expected.
 */
package app.actions

import app.coroutines.ByteUtil
import app.home.PhraseListAdapter
import com.teldavo.lantelix.ui.fragments.ActionsFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun ActionsFragment.actionsLaunchCoroutine(adapter: PhraseListAdapter) {
    // The trailing null fills the observer's continuation argument.
    ByteUtil.runWithLifecycle(this, ActionsFragmentObserver(adapter, this, null))
}

/** The body above as the coroutine block ActionsFragment launches in its view's lifecycle scope. */
class ActionsLaunchCoroutine(
    private val adapter: PhraseListAdapter,
    private val fragment: ActionsFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused; invoke only delegates to the extension above.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.actionsLaunchCoroutine(adapter)
}
