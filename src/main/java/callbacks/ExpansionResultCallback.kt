package callbacks

import app.expansion.ExpansionResult

/** Receives the expansions the text processor builds (LantelixAccessibilityService). */
interface ExpansionResultCallback {

    /** Queues [message] to be written into the focused field; [isFromUndoExpansion] marks an undo. */
    fun sendExpansionMessage(message: ExpansionResult?, isFromUndoExpansion: Boolean)
}
