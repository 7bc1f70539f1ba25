/*
 * Records a holder's usage on the overlay's IO dispatcher and suspends the caller until that work
 * ends.
 */
package app.overlay

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

internal suspend fun collectResults(
    overlayState: OverlayState,
    resultHolder: ClipboardViewHolder
) {
    withContext(overlayState.ioScope.coroutineContext, PhraseUsageRecorder(resultHolder, null) as suspend CoroutineScope.() -> Any?)
}
