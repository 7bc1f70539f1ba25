/*
 * A draggable floating accessibility-overlay window that lists phrases through a SuggestionAdapter
 * in its phrase mode. The constructor inflates the layout, wires the hide/random buttons and the
 * touch listeners, and forces the resources into the preferred day/night mode before applyTheme
 * runs. Dragging the handle moves the window by rewriting layoutParams x/y and pushing them to the
 * WindowManager. execute, which is also reached through dismiss, tears the window down only while
 * isShowing is true, so a second call does nothing.
 */
package app.overlay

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
import app.callbacks.OverlayCallback
import com.teldavo.lantelix.R
import app.accessibility.PhraseVariableParser
import logging.Logger2
import org.apache.http.impl.client.eEgi.Bqzda
import app.prefs.AppPreferences
import app.prefs.InternalPreferences
import touch.OverlayTouchListener

class PhraseListOverlay(
    @JvmField
    val context: Context,
    @JvmField
    val listener: OverlayCallback?
) : BaseOverlay(), View.OnTouchListener {

    /**
     * Raw finger position recorded at ACTION_DOWN; each move is measured from here.
     */
    var touchStartX: Float = 0f
    var touchStartY: Float = 0f
    /**
     * Window position at ACTION_DOWN, to which the finger's offset is added.
     */
    var initialX: Int = 0
    var initialY: Int = 0
    var phrases: List<*>? = null
    var isShowing = false

    var theme: Int
    val windowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * Sized to content and never focusable, so key input stays with the app underneath;
     * FLAG_WATCH_OUTSIDE_TOUCH lets touches outside the window be reported as ACTION_OUTSIDE.
     */
    val layoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
        PixelFormat.TRANSLUCENT
    )

    /**
     * Filled once in init from the default display and used only as the drag limit.
     */
    val displayMetrics: DisplayMetrics = DisplayMetrics()
    @JvmField
    val rootLayout: ConstraintLayout
    @JvmField
    val phrasesList: RecyclerView
    val handle: ImageView
    val separator: View

    val adapter: SuggestionAdapter
    @JvmField
    val clipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    @JvmField
    val database: PhraseVariableParser = PhraseVariableParser.getInstance(context)
    val preferences = AppPreferences.getInstance(context)
    val settings = InternalPreferences.getInstance(context)

    /**
     * The window's root view.
     */
    val contentView: View
        get() = rootLayout

    fun dismiss() {
        execute()
    }

    override fun execute() {
        // removeView on a view that is not attached throws, so the isShowing flag must match the
        // real window state.
        if (isShowing) {
            // Items are cleared before the tag is nulled: phrase-mode binding casts this tag
            // without a null check, and an empty list leaves no row to bind against it.
            adapter.clearItems()
            phrasesList.tag = null
            isShowing = false
            windowManager.removeView(rootLayout)
            listener?.onOverlayClosed()
        }
    }

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.overlay_phrase_list_window_layout, null)
        rootLayout = view as ConstraintLayout
        phrasesList = rootLayout.findViewById(R.id.phrasesList)
        handle = rootLayout.findViewById(R.id.handle)
        val hideWindow = rootLayout.findViewById<ImageView>(R.id.hideWindow)
        val selectRandom = rootLayout.findViewById<ImageView>(R.id.selectRandom)
        separator = rootLayout.findViewById(R.id.separator)

        adapter = SuggestionAdapter(this)
        theme = preferences.getThemeMode()
        val defaultDisplay = windowManager.defaultDisplay
        defaultDisplay?.getMetrics(displayMetrics)
        layoutParams.gravity = Gravity.TOP or Gravity.START

        hideWindow.setOnClickListener(OverlayClickListener(this, 0))
        selectRandom.setOnClickListener(OverlayClickListener(this, 1))
        handle.setOnTouchListener(this)
        rootLayout.setOnTouchListener(OverlayTouchListener(3, this))

        phrasesList.adapter = adapter
        phrasesList.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        val drawableList = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        drawableList.setDrawable(context.getDrawable(R.drawable.divider_drawable_small)!!)
        phrasesList.addItemDecoration(drawableList)

        // Force the overlay's resources into the day/night mode chosen in the app preferences
        val configuration = Configuration()
        val resources = context.resources
        val uiMode = preferences.getThemeMode()
        // Mode 1 keeps the non-night bits and sets NIGHT_NO, and mode 2 sets NIGHT_YES; any other
        // value leaves the configuration alone. For example, uiMode 0x21 (normal, night) under
        // mode 1 becomes (0x21 & ~0x30) | 0x10 = 0x11.
        when (uiMode) {
            1 -> {
                Logger2.log("Day mode")
                configuration.uiMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or
                        Configuration.UI_MODE_NIGHT_NO
                resources.updateConfiguration(configuration, null)
            }
            2 -> {
                Logger2.log(Bqzda.XSXZXQbYqP)
                configuration.uiMode = (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or
                        Configuration.UI_MODE_NIGHT_YES
                resources.updateConfiguration(configuration, null)
            }
            else -> Unit
        }
        // This runs after the configuration update so that the drawables below resolve against the
        // forced mode.
        applyTheme()
    }

    fun applyTheme() {
        val rootLayoutDrawable = context.getDrawable(R.drawable.overlay_ui_bg)
        rootLayout.background = rootLayoutDrawable

        val handleDrawable = context.getDrawable(R.drawable.window_handle_drawable)
        handle.setImageDrawable(handleDrawable)

        val separatorDrawable = context.getDrawable(R.color.list_stroke_color)
        separator.background = separatorDrawable

        // The divider added in init is removed here and rebuilt from the current theme's drawable,
        // so repeated calls do not stack dividers.
        for (i in 0 until phrasesList.itemDecorationCount) {
            phrasesList.removeItemDecorationAt(i)
        }

        val drawableList = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        drawableList.setDrawable(context.getDrawable(R.drawable.divider_drawable_small)!!)
        phrasesList.addItemDecoration(drawableList)
        // Rebinding every row makes the adapter re-resolve its theme colors.
        adapter.notifyDataSetChanged()
    }

    override fun onTouch(view: View, event: MotionEvent?): Boolean {
        return when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = layoutParams.x
                initialY = layoutParams.y
                touchStartX = event!!.rawX
                touchStartY = event.rawY
                true
            }
            MotionEvent.ACTION_MOVE -> {
                // The window moves by the finger's travel since ACTION_DOWN. For example, a window
                // at x=100 with rawX going from 300 to 350 gives x=150.
                val currentX = initialX + (event!!.rawX - touchStartX).toInt()
                val currentY = initialY + (event.rawY - touchStartY).toInt()

                // Only the upper edge is limited: x 1200 on a 1080-pixel-wide screen becomes 1080,
                // and negative values pass through unchanged.
                val newX = if (currentX >= displayMetrics.widthPixels) displayMetrics.widthPixels else currentX
                val newY = if (currentY >= displayMetrics.heightPixels) displayMetrics.heightPixels else currentY

                layoutParams.apply {
                    x = newX
                    y = newY
                    // The window turns translucent while it is being dragged.
                    alpha = 0.3f
                }

                windowManager.updateViewLayout(rootLayout, layoutParams)
                true
            }
            MotionEvent.ACTION_UP -> {
                // On release the opacity comes back from preferences scaled by 0.1; for example, a
                // stored 8 gives alpha 0.8.
                layoutParams.alpha = 0.1f * preferences.getOverlayOpacity()
                windowManager.updateViewLayout(rootLayout, layoutParams)
                true
            }
            else -> false
        }
    }
}
