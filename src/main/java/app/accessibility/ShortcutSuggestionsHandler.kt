/*
 * Prepares a found shortcut for showing phrase suggestions and posts it to the overlay UI handler.
 * It picks the overlay anchor and attaches the candidate phrases. On Q and above it captures
 * clipboard text when any phrase needs it. It then either updates an already-open
 * SuggestionOverlay or posts a new show message with a timeout. An IllegalStateException while
 * reading text positions hides the current overlay.
 */
package app.accessibility

import android.os.Message
import android.view.WindowManager
import app.crash.CrashReporter
import app.expansion.IndicatorPrefs
import app.logging.logger
import app.overlay.SuggestionOverlay
import app.persistence.ClipboardSource
import app.premium2.getClipboardText
import app.premium2.isAtLeastQ
import app.premium2.toRect
import app.premium2.toRectF
import com.teldavo.lantelix.core.LantelixAccessibilityService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import app.sync.LYMb.tOgi

suspend fun shortcutSuggestionsHandler(shortcutSuggestionsAvailableItem: IndicatorPrefs?, service: LantelixAccessibilityService, phrasesList: List<ClipboardSource>) {
    shortcutSuggestionsAvailableItem ?: return

    val rect = android.graphics.Rect()
    if (!service.canShowOverlay()) {
        return
    }
    // Without a current node the rect stays empty, and it is still used as the fallback anchor.
    service.currentNode?.getBoundsInScreen(rect)
    try {
        val bounds = service.getTriggerTextBounds(shortcutSuggestionsAvailableItem)
        // Falls back to the field's bounds when the trigger text has no bounds or lies outside the
        // field.
        if (bounds == null || !rect.contains(bounds.toRect())) {
            val rectHeight = rect.height()
            val boundsHeight = bounds?.height()
            // Logs both heights, the second null when no bounds were found, to show why the
            // trigger bounds were rejected.
            logger("AccessibilityService").debug("${tOgi.oCFS}${rectHeight}\n\t\ttriggerTextBound height => $boundsHeight")
            shortcutSuggestionsAvailableItem.fieldBounds = rect.toRectF()
        } else {
            shortcutSuggestionsAvailableItem.triggerTextBounds = bounds
        }
        shortcutSuggestionsAvailableItem.phrases = phrasesList

        if (isAtLeastQ()) {
            // The tag check runs over the whole phrase list on the IO scope; the capture overlay
            // is shown only if it returns true.
            val clipboardTagExists = withContext(service.ioScope.coroutineContext) {
                (ClipboardTagCheckJob(phrasesList, null) as suspend CoroutineScope.() -> Boolean)(this)
            }
            if (clipboardTagExists) {
                try {
                    service.clipboardCaptureOverlayUI.show()
                    shortcutSuggestionsAvailableItem.clipboardContent = getClipboardText(service.clipboardManager)
                    service.clipboardCaptureOverlayUI.dismiss()
                } catch (wme: WindowManager.BadTokenException) {
                    CrashReporter.getInstance().report(wme)
                }
            }
        }
        service.overlayInterfaceManager.let { ui ->
            if (ui.currentWindow is SuggestionOverlay) {
                ui.uiHandler.removeMessages(90005)
                Message.obtain(ui.uiHandler, 90005, shortcutSuggestionsAvailableItem).sendToTarget()
                return
            }
            // Otherwise 90003 is posted and 90006 is rescheduled after the UI timeout, replacing
            // any pending one.
            ui.uiHandler.removeMessages(90003)
            Message.obtain(ui.uiHandler, 90003, shortcutSuggestionsAvailableItem).sendToTarget()

            val uiTimeoutMillis = ui.settings.getUiTimeoutMillis()
            val uiMsgWhat = 90006
            ui.uiHandler.removeMessages(uiMsgWhat)
            ui.uiHandler.sendEmptyMessageDelayed(uiMsgWhat, uiTimeoutMillis)
        }
    } catch (e: IllegalStateException) {
        // Only IllegalStateException is caught here; any other exception propagates to the caller.
        logger("AccessibilityService").error(e, "onShortcutSuggestionsAvailable: error getting character position data, reason ${e.message}")
        // reset state
        service.overlayInterfaceManager.hideCurrent()
    }
}
