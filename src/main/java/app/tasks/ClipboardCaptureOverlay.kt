package app.tasks

import android.content.Context
import android.graphics.PixelFormat
import android.view.Gravity
import android.view.View
import android.view.WindowManager

/**
 * The clipboard capture window. From Android 10 only the app with input focus (or the default input
 * method) may read the clipboard, so the accessibility service briefly adds this one-pixel, invisible
 * but focusable accessibility overlay, reads the clipboard and removes it again. The service calls it
 * ClipboardCaptureOverlayUI.
 *
 * [show] can throw WindowManager.BadTokenException when the window cannot be added; the callers
 * catch it.
 */
class ClipboardCaptureOverlay(private val context: Context) {

    private val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    private val view = View(context)

    private val layoutParams = WindowManager.LayoutParams(
        1,
        1,
        WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
        // Focusable (no FLAG_NOT_FOCUSABLE) so the window takes input focus; touches outside go on
        // to the app below.
        WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL or WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
        PixelFormat.TRANSPARENT,
    ).apply {
        gravity = Gravity.TOP or Gravity.START
    }

    /** True while the window is added. */
    var isShowing = false
        private set

    fun show() {
        if (isShowing) return
        windowManager.addView(view, layoutParams)
        isShowing = true
    }

    fun hide() {
        if (!isShowing) return
        isShowing = false
        try {
            windowManager.removeView(view)
        } catch (e: IllegalArgumentException) {
            // The window was already gone.
        }
    }

    /** The service's name for [hide]. */
    fun dismiss() = hide()
}
