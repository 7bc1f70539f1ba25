/*
 * A Runnable that asks the system InputMethodManager to show the soft keyboard for the target
 * EditText when it runs.
 */
package app.premium2

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

class InputMethodShower(private val mode: Int, private val target: EditText) : Runnable {

    override fun run() {

        // Both branches give 1, so every mode value passes the same flag to showSoftInput.
        val v = when (mode) {
            0 -> 1
            else -> 1
        }
        (target.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(this.target, v)
    }
}
