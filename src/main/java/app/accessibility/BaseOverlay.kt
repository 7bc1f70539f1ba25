package app.accessibility

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * A window with its own coroutine scope and a flow of the field states it wants processed
 * (clipboardOverlayWatcher hands them to the text processor).
 */
interface BaseOverlay : CoroutineScope {
    val state: Flow<*>
}
