package app.overlay

import android.annotation.SuppressLint
import android.content.ClipboardManager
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
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.accessibility.PhraseVariableParser
import app.callbacks.OverlayCallback
import app.prefs.AppPreferences
import app.prefs.InternalPreferences
import com.teldavo.lantelix.R

/**
 * Inline shortcut suggestions: a small floating list of the phrases whose shortcuts match what is
 * being typed (message 90005). Tapping a row expands it into the field, the row's swipe options
 * copy, share, launch or edit it. The window is dragged by its handle; the position is kept in
 * OVERLAY_SUGGESTION_X_POS_PREF_KEY and the shared Y_FOR_INDICATOR_HEAD.
 */
class SuggestionOverlay(
    @JvmField val context: Context,
    @JvmField val listener: OverlayCallback?,
) : BaseOverlay(), View.OnTouchListener {

    @JvmField
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * TYPE_ACCESSIBILITY_OVERLAY needs the accessibility service's context. FLAG_NOT_FOCUSABLE
     * leaves focus and the keyboard with the field being typed in.
     */
    @JvmField
    val layoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
        PixelFormat.TRANSLUCENT
    )

    @JvmField
    val displayMetrics = DisplayMetrics()

    @JvmField
    val rootLayout: ConstraintLayout =
        LayoutInflater.from(context).inflate(R.layout.overlay_suggestion_window_layout, null) as ConstraintLayout

    /**
     * The frame the rows live in; its context is the one text classification uses.
     */
    @JvmField
    val container: View = rootLayout

    @JvmField
    val suggestionList: RecyclerView = rootLayout.findViewById<RecyclerView>(R.id.suggestionList)!!

    @JvmField
    val handle: ImageView = rootLayout.findViewById<ImageView>(R.id.handle)!!

    @JvmField
    val closeButton: ImageView = rootLayout.findViewById<ImageView>(R.id.hideWindow)!!

    @JvmField
    val separator: View = rootLayout.findViewById<View>(R.id.separator)!!

    @JvmField
    val clipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    @JvmField
    val suggestionStore: PhraseVariableParser = PhraseVariableParser.getInstance(context)

    @JvmField
    val userPreferences: AppPreferences = AppPreferences.getInstance(context)

    @JvmField
    val overlayPrefs: InternalPreferences = InternalPreferences.getInstance(context)

    /**
     * Needs suggestionList: the adapter installs its scroll listener on it.
     */
    @JvmField
    val adapter: SuggestionAdapter

    @JvmField
    var themeMode: Int = userPreferences.getSelectedTheme()

    /**
     * Guards removeView, which throws for a view that is not attached.
     */
    @JvmField
    var isShowing = false

    var initialX = 0
    var initialY = 0
    var touchStartX = 0f
    var touchStartY = 0f

    init {
        adapter = SuggestionAdapter(this)
        suggestionList.adapter = adapter
        suggestionList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        windowManager.defaultDisplay?.getMetrics(displayMetrics)
        layoutParams.gravity = Gravity.TOP or Gravity.START
        handle.setOnTouchListener(this)
        closeButton.setOnClickListener { execute() }
        rootLayout.setOnTouchListener { _, event ->
            // A touch outside the window closes it.
            if (event.action == MotionEvent.ACTION_OUTSIDE) {
                execute()
                true
            } else {
                false
            }
        }

        // 1 forces day and 2 forces night on this window's resources; other values follow the
        // system.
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
        handle.setImageDrawable(context.getDrawable(R.drawable.window_handle_drawable))
        separator.setBackgroundColor(context.getColor(R.color.list_stroke_color))
        while (suggestionList.itemDecorationCount > 0) {
            suggestionList.removeItemDecorationAt(0)
        }
        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        divider.setDrawable(context.getDrawable(R.drawable.divider_drawable_small)!!)
        suggestionList.addItemDecoration(divider)
        // Rebinding reapplies the per-row colours.
        adapter.notifyDataSetChanged()
    }

    override fun execute() {
        if (isShowing) {
            adapter.clearItems()
            suggestionList.tag = null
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
                // The place the window was dropped is where the next suggestions open.
                overlayPrefs.preferences.edit()
                    .putInt("OVERLAY_SUGGESTION_X_POS_PREF_KEY", layoutParams.x)
                    .putInt("Y_FOR_INDICATOR_HEAD", layoutParams.y)
                    .apply()
                layoutParams.alpha = 0.1f * userPreferences.getUiOpacity()
                windowManager.updateViewLayout(rootLayout, layoutParams)
                true
            }
            else -> false
        }
    }
}
