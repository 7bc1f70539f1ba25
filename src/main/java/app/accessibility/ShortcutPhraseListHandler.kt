/*
 * Prepares a found shortcut for showing its phrase list and posts it to the overlay UI handler. It
 * anchors the overlay on either the trigger-text bounds or the whole focused field, and attaches
 * the chosen phrase model. On Q and above it captures clipboard text when the model needs it. It
 * then sends one of two handler messages depending on the space-trigger setting. An
 * IllegalStateException while getting position data hides the current overlay instead.
 */
package app.accessibility

import android.os.Message
import android.view.WindowManager
import com.teldavo.lantelix.R
import com.teldavo.lantelix.core.LantelixAccessibilityService
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel
import app.crash.CrashReporter
import app.expansion.IndicatorPrefs
import app.logging.logger
import app.premium2.getClipboardText
import app.premium2.isAtLeastQ
import app.premium2.toRect
import app.premium2.toRectF
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

suspend fun shortcutPhraseListHandler(shortcutWithPhraseListFoundItem: IndicatorPrefs?, service: LantelixAccessibilityService, selectedList: SimplePhraseModel) {
    shortcutWithPhraseListFoundItem ?: return
    // Stays empty when there is no current node, since the bounds are only filled in through it.
    val rect = android.graphics.Rect()
    if (!service.canShowOverlay()) {
        return
    }
    service.currentNode?.getBoundsInScreen(rect)
    try {
        val bounds = service.getTriggerTextBounds(shortcutWithPhraseListFoundItem)
        // Falls back to the field's bounds when the trigger text has no bounds or lies outside the
        // field.
        if (bounds == null || !rect.contains(bounds.toRect())) {
            shortcutWithPhraseListFoundItem.fieldBounds = rect.toRectF()
        } else {
            shortcutWithPhraseListFoundItem.triggerTextBounds = bounds
        }
        shortcutWithPhraseListFoundItem.phraseModel = selectedList

        // Android Q and later let only a focused app read the clipboard, so a capture overlay is
        // shown around the read, and only when the check job reports a clipboard tag in the
        // selected model.
        if (isAtLeastQ()) {
                    val clipboardTagExists = withContext(service.ioScope.coroutineContext) {
                        (PhraseClipboardCheckJob(selectedList, null) as suspend CoroutineScope.() -> Boolean)(this)
                    }
            if (clipboardTagExists) {
                try {
                    service.clipboardCaptureOverlayUI.show()
                    shortcutWithPhraseListFoundItem.clipboardContent = getClipboardText(service.clipboardManager)
                    service.clipboardCaptureOverlayUI.dismiss()
                } catch (wme: WindowManager.BadTokenException) {
                    CrashReporter.getInstance().report(wme)
                }
            }
        }

        service.overlayInterfaceManager.let { ui ->
            if(!(shortcutWithPhraseListFoundItem.spaceTriggerEnabled && service.userPreferences.getBooleanPref(R.string.space_to_show_phrase_list_pref_key, true))) {
                // When the space trigger is not in effect, the item is posted with 90011 and a
                // delayed 90012 is scheduled after the UI timeout.
                val uiMessage = Message.obtain(ui.uiHandler, 90011)
                ui.uiHandler.removeMessages(uiMessage.what)
                uiMessage.obj = shortcutWithPhraseListFoundItem
                uiMessage.sendToTarget()

                val uiTimeoutMillis = ui.settings.getUiTimeoutMillis()
                val uiMsgWhat = 90012
                ui.uiHandler.removeMessages(uiMsgWhat)
                ui.uiHandler.sendEmptyMessageDelayed(uiMsgWhat, uiTimeoutMillis)
            } else {
              // With the space trigger on and its preference enabled (default true), only 90007 is
              // posted and no timeout message is scheduled.
              val uiMessage = Message.obtain(ui.uiHandler, 90007)
              ui.uiHandler.removeMessages(uiMessage.what)
              uiMessage.obj = shortcutWithPhraseListFoundItem
              uiMessage.sendToTarget()
            }

        }
    } catch (e: IllegalStateException) {
        logger("AccessibilityService").error(e, "onShortcutWithPhraseListFound: error getting character position data, reason ${e.message}")
        // reset state
        service.overlayInterfaceManager.hideCurrent()
    }
}
