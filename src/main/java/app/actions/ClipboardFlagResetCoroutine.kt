/*
 * Waits three seconds, then clears ClipboardFragment's shared forceRebind flag.
 */
package app.actions

import com.teldavo.lantelix.ui.fragments.ClipboardFragment
import kotlinx.coroutines.delay

internal suspend fun clipboardFlagResetCoroutine() {
    delay(3000)
                ClipboardFragment.forceRebind = false
}
