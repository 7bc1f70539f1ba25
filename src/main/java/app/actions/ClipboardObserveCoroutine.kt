package app.actions

import app.coroutines.ByteUtil
import com.teldavo.lantelix.ui.fragments.ClipboardFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the clipboard launch job tied to this fragment's lifecycle.
 */
internal suspend fun ClipboardFragment.clipboardObserveCoroutine() {
    // Returns only when runWithLifecycle returns, and the job receives this fragment.
    ByteUtil.runWithLifecycle(this, ClipboardLaunchJob(this, null))
}

/** The body above as the coroutine block ClipboardFragment launches in its view's lifecycle scope. */
class ClipboardObserveCoroutine(private val fragment: ClipboardFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.clipboardObserveCoroutine()
}
