/*
 * Starts the images screen's lifecycle-bound observation. The launch block calls
 * imagesLaunchCoroutine, which hands ByteUtil.runWithLifecycle this fragment and an
 * ImagesFragmentObserver built from the adapter. The wrapper class lets that body be passed
 * wherever a suspend (CoroutineScope) -> Unit block is expected.
 */
package app.actions

import app.coroutines.ByteUtil
import app.home.PhraseListAdapter
import com.teldavo.lantelix.ui.fragments.ImagesFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

internal suspend fun ImagesFragment.imagesLaunchCoroutine(adapter: PhraseListAdapter) {
    // The trailing null fills the observer's continuation argument.
    ByteUtil.runWithLifecycle(this, ImagesFragmentObserver(adapter, this, null))
}

/** The body above as the coroutine block ImagesFragment launches in its view's lifecycle scope. */
class ImagesLaunchCoroutine(
    private val adapter: PhraseListAdapter,
    private val fragment: ImagesFragment,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument goes unused; invoke only delegates to the extension above.
     */
    override suspend fun invoke(scope: CoroutineScope) = fragment.imagesLaunchCoroutine(adapter)
}
