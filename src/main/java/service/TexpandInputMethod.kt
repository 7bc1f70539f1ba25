package service

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.InputMethod
import android.view.inputmethod.EditorInfo
import com.teldavo.lantelix.core.LantelixAccessibilityService
import timber.log.Timber

/**
 * The service's input method for the latest expansion engine (Android 13+): through it the service
 * edits the focused field with an input connection (select the shortcut, commit the phrase, move
 * the caret, send Enter) instead of replacing the whole text.
 */
class TexpandInputMethod(
    service: AccessibilityService,
    private val listener: LantelixAccessibilityService,
) : InputMethod(service) {

    override fun onStartInput(attribute: EditorInfo, restarting: Boolean) {
        super.onStartInput(attribute, restarting)
        Timber.tag("TexpandInputMethod").d("Input started in ${attribute.packageName}, restarting=$restarting")
    }

    override fun onFinishInput() {
        super.onFinishInput()
        // A new field starts without an undoable expansion of the previous one.
        listener.lastExpansion = null
        listener.undoPending = false
    }
}
