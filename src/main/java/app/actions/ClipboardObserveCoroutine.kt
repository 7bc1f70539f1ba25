package app.actions

import app.coroutines.ByteUtil
import com.teldavo.lantelix.ui.fragments.ClipboardFragment

/**
 * Runs the clipboard launch job tied to this fragment's lifecycle.
 */
internal suspend fun ClipboardFragment.clipboardObserveCoroutine() {
    // Returns only when runWithLifecycle returns, and the job receives this fragment.
    ByteUtil.runWithLifecycle(this, ClipboardLaunchJob(this))
}
