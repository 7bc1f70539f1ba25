package app.overlay

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import app.callbacks.OverlayCallback
import app.expansion.IndicatorPrefs
import app.premium2.dpToPx
import app.prefs.AppPreferences
import app.prefs.InternalPreferences
import app.snackbar.DispatchingClickListener
import com.teldavo.lantelix.R

/**
 * The indicator head: a small floating button shown beside the field while phrases match the
 * typed text (message 90003, hidden by 90006). Tapping it opens the suggestion window with the
 * same matches (90005). It is dragged by its handle; the spot is saved as the indicator head
 * position (X_FOR_INDICATOR_HEAD / Y_FOR_INDICATOR_HEAD).
 */
class IndicatorOverlay(
    @JvmField val context: Context,
    @JvmField val listener: OverlayCallback?,
) : BaseOverlay(), View.OnTouchListener {

    @JvmField
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    @JvmField
    val layoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
        PixelFormat.TRANSLUCENT
    )

    @JvmField
    val displayMetrics = DisplayMetrics()

    @JvmField
    val rootLayout: LinearLayout =
        LayoutInflater.from(context).inflate(R.layout.overlay_indicator_layout, null) as LinearLayout

    @JvmField
    val dragHandle: ImageView = rootLayout.findViewById<ImageView>(R.id.dragHandle)!!

    @JvmField
    val indicatorIcon: ImageView = rootLayout.findViewById<ImageView>(R.id.indicatorIcon)!!

    @JvmField
    val actionIcon: ImageView = rootLayout.findViewById<ImageView>(R.id.phraseActionIcon)!!

    /**
     * The head's size, and its width with the drag handle showing; the window is placed beside
     * the field with these.
     */
    @JvmField
    val collapsedWidth: Int = dpToPx(context, 40f)

    @JvmField
    val expandedWidth: Int = dpToPx(context, 64f)

    @JvmField
    val overlayPrefs: InternalPreferences = InternalPreferences.getInstance(context)

    @JvmField
    val userPreferences: AppPreferences = AppPreferences.getInstance(context)

    /**
     * The matching phrases; replaced in place on every show.
     */
    @JvmField
    val items: MutableList<Any?> = ArrayList()

    @JvmField
    var indicatorPrefs: IndicatorPrefs? = null

    @JvmField
    var themeMode: Int = userPreferences.getSelectedTheme()

    @JvmField
    var isShowing = false

    var initialX = 0
    var initialY = 0
    var touchStartX = 0f
    var touchStartY = 0f

    init {
        windowManager.defaultDisplay?.getMetrics(displayMetrics)
        layoutParams.gravity = Gravity.TOP or Gravity.START
        actionIcon.visibility = View.GONE
        dragHandle.setOnTouchListener(this)
        indicatorIcon.setOnClickListener(DispatchingClickListener(11, this, listener))

        val configuration = Configuration()
        val resources = context.resources
        when (themeMode) {
            1 -> {
                configuration.uiMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or
                    Configuration.UI_MODE_NIGHT_NO
                resources.updateConfiguration(configuration, null)
            }
            2 -> {
                configuration.uiMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or
                    Configuration.UI_MODE_NIGHT_YES
                resources.updateConfiguration(configuration, null)
            }
        }
        applyTheme()
    }

    fun applyTheme() {
        rootLayout.background = context.getDrawable(R.drawable.overlay_ui_bg)
        dragHandle.setImageDrawable(context.getDrawable(R.drawable.window_handle_drawable))
        indicatorIcon.setImageDrawable(context.getDrawable(R.drawable.ic_input_assitant_notification))
        indicatorIcon.setColorFilter(context.getColor(R.color.fern))
    }

    override fun execute() {
        if (isShowing) {
            isShowing = false
            windowManager.removeView(rootLayout)
            listener?.onOverlayClosed()
        }
    }

    fun dismiss() {
        execute()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = layoutParams.x
                initialY = layoutParams.y
                touchStartX = event.rawX
                touchStartY = event.rawY
                true
            }
            MotionEvent.ACTION_MOVE -> {
                val movedX = initialX + (event.rawX - touchStartX).toInt()
                val movedY = initialY + (event.rawY - touchStartY).toInt()
                layoutParams.x = if (movedX >= displayMetrics.widthPixels) displayMetrics.widthPixels else movedX
                layoutParams.y = if (movedY >= displayMetrics.heightPixels) displayMetrics.heightPixels else movedY
                layoutParams.alpha = 0.3f
                windowManager.updateViewLayout(rootLayout, layoutParams)
                true
            }
            MotionEvent.ACTION_UP -> {
                overlayPrefs.setXForIndicatorHead(layoutParams.x)
                overlayPrefs.setYForIndicatorHead(layoutParams.y)
                layoutParams.alpha = 0.1f * userPreferences.getUiOpacity()
                windowManager.updateViewLayout(rootLayout, layoutParams)
                true
            }
            else -> false
        }
    }
}
