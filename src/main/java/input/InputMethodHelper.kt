package input

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.InputMethod
import android.os.Build
import android.view.KeyEvent
import android.view.inputmethod.SurroundingText

/**
 * The accessibility service's own input method (API 33+, the "latest expansion engine"): it edits the
 * focused field through the input connection instead of replacing the whole text with
 * ACTION_SET_TEXT.
 */
object InputMethodHelper {

    /** The service's input method; null below API 33. */
    @JvmStatic
    fun getInputMethod(service: AccessibilityService): InputMethod? =
        if (Build.VERSION.SDK_INT >= 33) service.inputMethod else null

    /** True while a field is connected to the input method. */
    @JvmStatic
    fun isInputStarted(inputMethod: InputMethod): Boolean = inputMethod.currentInputStarted

    @JvmStatic
    fun getCurrentInputConnection(inputMethod: InputMethod): InputMethod.AccessibilityInputConnection? =
        inputMethod.currentInputConnection

    @JvmStatic
    fun setSelection(connection: InputMethod.AccessibilityInputConnection, start: Int, end: Int) {
        connection.setSelection(start, end)
    }

    /** Replaces the selection with [text] and puts the caret after it. */
    @JvmStatic
    fun commitText(connection: InputMethod.AccessibilityInputConnection, text: String) {
        connection.commitText(text, 1, null)
    }

    /** Sends the key down and, as a keyboard does, the matching key up. */
    @JvmStatic
    fun sendKeyEvent(connection: InputMethod.AccessibilityInputConnection, event: KeyEvent) {
        connection.sendKeyEvent(event)
        if (event.action == KeyEvent.ACTION_DOWN) {
            connection.sendKeyEvent(KeyEvent.changeAction(event, KeyEvent.ACTION_UP))
        }
    }

    /** Pastes the clipboard over the selection. */
    @JvmStatic
    fun paste(connection: InputMethod.AccessibilityInputConnection) {
        connection.performContextMenuAction(android.R.id.paste)
    }

    /** The field text around the caret, up to [MAX_TEXT] characters on each side (the whole field). */
    @JvmStatic
    fun getSurroundingText(connection: InputMethod.AccessibilityInputConnection): SurroundingText? =
        connection.getSurroundingText(MAX_TEXT, MAX_TEXT, 0)

    const val MAX_TEXT = 100_000
}
