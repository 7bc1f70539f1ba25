/*
 * Handles taps on suggestion rows, with the action chosen by constructor argument order. Mode 0
 * reads the text-input info stored as the suggestion list's tag and starts a coroutine in the
 * accessibility service's scope. List phrases go to a clipboard capture task. Other phrases go to
 * the expansion task and post message 90101 to the overlay handler. The other mode copies the
 * phrase to the clipboard, shows a toast and hides the overlay.
 */
package app.overlay

import android.content.ClipData
import android.os.Handler
import android.view.View
import app.accessibility.ClipboardCaptureTask
import app.accessibility.PhraseExpansionAction as PhraseDisplayTask
import logging.Logger2
import app.premium2.showCopiedToast
import com.teldavo.lantelix.core.LantelixAccessibilityService
import app.expansion.IndicatorPrefs as TextInputInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.strings2.vidDLaM

internal class SuggestionClickListener private constructor(
    private val mode: Int,
    private val item: PhraseViewHolder2,
    private val host: SuggestionOverlay
) : View.OnClickListener {

    // Copies the phrase to the clipboard
    constructor(item: PhraseViewHolder2, host: SuggestionOverlay) : this(1, item, host)

    // Expands the clicked suggestion
    constructor(host: SuggestionOverlay, item: PhraseViewHolder2) : this(0, item, host)

    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                // If the list's tag isn't the text-input info, the click is ignored without
                // logging.
                val info = host.suggestionList.tag as? TextInputInfo ?: return
                Logger2.log("Suggestion clicked!")

                host.listener?.let { serviceListener ->
                    val requestedItem = item.phraseInfo
                    // The listener must be a LantelixAccessibilityService; the cast throws
                    // otherwise.
                    val accessibilityService = serviceListener as LantelixAccessibilityService
                    Logger2.log("Suggestion item clicked!")
                    val isList = requestedItem?.isList == true
                    val parentScope = accessibilityService.serviceScope

                    // A null phraseInfo matches neither branch, so nothing is launched and no
                    // message is sent.
                    when {
                        isList -> {
                            parentScope.launch(
                                block = ClipboardCaptureTask(accessibilityService, info, requestedItem)
                            )
                        }

                        requestedItem?.isList == false -> {
                            parentScope.launch(
                                block = PhraseDisplayTask(accessibilityService, info, requestedItem, null) as suspend CoroutineScope.() -> Unit
                            )
                            val handler: Handler = accessibilityService.overlayInterfaceManager.handler
                            // The pending 90101 is removed before sending, so at most one stays
                            // queued.
                            handler.removeMessages(90101)
                            handler.sendEmptyMessage(90101)
                        }
                    }
                }
            }

            else -> {
                // The clip holds phraseText(); the overlay hides once the toast is shown.
                val data = ClipData.newPlainText(vidDLaM.YFVJXvT, item.phraseText())
                host.clipboardManager.setPrimaryClip(data)
                host.context.showCopiedToast()
                host.execute()
            }
        }
    }
}
