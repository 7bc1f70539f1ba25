/*
 * Shows a small draggable preview window over other apps as an accessibility overlay, and removes
 * it again when execute runs. The init block sizes the window, wires touch and click listeners to
 * the inflated layout and forces the user's light or dark theme before colouring the views.
 * Dragging goes through onTouch: ACTION_DOWN records where the window and the finger started, and
 * each ACTION_MOVE shifts the window by the finger's travel, saves the position and restarts a
 * delayed message on the service's overlay handler. ACTION_UP restores the opacity from
 * preferences, and the visible flag keeps execute from removing a window twice.
 */
package app.overlay

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.versionedparcelable.zBJI.pZltclJEilDwW
import app.callbacks.OverlayCallback
import app.data.AppDatabaseProvider
import logging.Logger2
import app.prefs.AppPreferences
import app.prefs.InternalPreferences
import app.premium2.dpToPx
import app.premium2.isPro
import app.touch.ContainerTouchListener
import app.overlay.PhraseLongClickListener2 as PreviewLongClickListener
import com.teldavo.lantelix.R
import com.teldavo.lantelix.core.LantelixAccessibilityService
import com.teldavo.lantelix.taskerplugin.TaskerShortcutEventSettingActivity

class PhrasePreviewOverlay(
    @JvmField val ctx: Context,
    @JvmField val accessibilityService: OverlayCallback?
) : BaseOverlay(), View.OnTouchListener {
    @JvmField val windowManager: WindowManager =
        ctx.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * Wrap-content window of accessibility-overlay type; FLAG_NOT_FOCUSABLE leaves key input with
     * the app underneath, and FLAG_WATCH_OUTSIDE_TOUCH makes touches outside the window arrive as
     * ACTION_OUTSIDE.
     */
    @JvmField val layoutParams = WindowManager.LayoutParams(
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.WRAP_CONTENT,
        WindowManager.LayoutParams.TYPE_ACCESSIBILITY_OVERLAY,
        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH,
        PixelFormat.TRANSLUCENT
    )
    /**
     * Filled once in init from the default display; onTouch reads its width and height as the
     * largest window position allowed.
     */
    @JvmField val displayMetrics = DisplayMetrics()
    /**
     * The view actually added to and removed from the window manager; root is its only child, and
     * execute detaches both.
     */
    @JvmField val container = FrameLayout(ctx)
    /**
     * Inflated without a parent, so it gets its window layout only once placed inside container.
     */
    @JvmField val root = LayoutInflater.from(ctx)
        .inflate(R.layout.overlay_phrase_preview_layout, null) as ConstraintLayout

    @JvmField val phraseText = root.findViewById<TextView>(R.id.phrasePreview)!!
    @JvmField val closeButton = root.findViewById<ImageView>(R.id.closeWindow)!!
    @JvmField val dragHandle = root.findViewById<ImageView>(R.id.dragHandle)!!
    @JvmField val actionIcon = root.findViewById<ImageView>(R.id.phraseActionIcon)!!
    @JvmField val separator = root.findViewById<View>(R.id.separator)!!
    @JvmField val widthPx = ctx.dpToPx(65f)
    /**
     * Receives every dragged x and y through the indicator-head setters.
     */
    @JvmField val positionStore = InternalPreferences.getInstance(ctx)
    @JvmField val userPreferences = AppPreferences.getInstance(ctx)
    /**
     * Cleared by execute; while false, execute does nothing.
     */
    @JvmField var visible = false
    @JvmField val zoomInAnimation: Animation =
        AnimationUtils.loadAnimation(root.context, R.anim.zoom_in)
    @JvmField val scaleRightAnimation: Animation =
        AnimationUtils.loadAnimation(root.context, R.anim.overlay_phrase_preview_scale_right)
    @JvmField val scaleLeftAnimation: Animation =
        AnimationUtils.loadAnimation(root.context, R.anim.overlay_phrase_preview_scale_left)
    /**
     * Window position at ACTION_DOWN; each move adds the finger's travel to it rather than to the
     * current position, so rounding errors don't build up.
     */
    @JvmField var startX = 0
    @JvmField var startY = 0
    /**
     * Finger position in screen coordinates at ACTION_DOWN.
     */
    @JvmField var touchDownRawX = 0f
    @JvmField var touchDownRawY = 0f
    @JvmField val taskerIcon = ctx.getDrawable(R.drawable.ic_tasker_support)
    @JvmField val launchIcon = ctx.getDrawable(R.drawable.ic_launch_black_24dp)
    /**
     * Read once at construction and not updated by the code here.
     */
    @JvmField var themeMode = userPreferences.getSelectedTheme()

    /*
     * The same members under the names the message handler and the click listeners use.
     */
    @JvmField
    val context: Context = ctx

    @JvmField
    val listener: OverlayCallback? = accessibilityService

    @JvmField
    val previewView: View = root

    /**
     * Shown on the action icon when a classification brings no icon of its own.
     */
    val fallbackIcon: Drawable?
        get() = launchIcon

    init {
        val display: Display? = windowManager.defaultDisplay
        display?.getMetrics(displayMetrics)
        // With TOP|START, layoutParams.x and y are offsets from the top-left corner, so onTouch
        // can add finger travel to them directly.
        layoutParams.gravity = Gravity.TOP or Gravity.START
        // Height is fixed at 48 dp while the width still wraps the content.
        layoutParams.height = ctx.dpToPx(48f)
        // Only the drag handle moves the window; other views handle their own clicks.
        dragHandle.setOnTouchListener(this)

        container.setOnTouchListener(ContainerTouchListener(4, this))

        // Close and phrase-text clicks use one listener class, told apart by the second argument.
        closeButton?.setOnClickListener(NodeClickListener(this, 0))
        phraseText.setOnClickListener(NodeClickListener(this, 1))
        phraseText.setOnLongClickListener(PreviewLongClickListener(this))
        container.elevation = 4f
        container.setBackgroundColor(ctx.getColor(R.color.transparent))
        // The tasker drawable is tinted here once; applyTheme does not touch it again.
        taskerIcon?.setColorFilter(ctx.getColor(R.color.fern), PorterDuff.Mode.SRC_ATOP)

        // Pro users only: a query bundle is built from the shared queryIntent and an integer 1 is
        // put into it.
        if (isPro()) {
            val taskerSettings = AppDatabaseProvider.requestQueryBundle(queryIntent)
            taskerSettings.putInt(pZltclJEilDwW.aVa, 1)
        }

        // Force the selected light or dark theme onto the overlay's resources
        val configuration = Configuration()
        val resources = ctx.resources
        // Theme 1 forces night mode off and theme 2 forces it on; any other value leaves the
        // resources as they are.
        when (userPreferences.getSelectedTheme()) {
            1 -> {
                // Masking with the inverted UI_MODE_NIGHT_MASK clears only the night bits and
                // keeps the UI-mode type; for example, a value with night-yes bits becomes
                // type-only, and then night-no is ORed in.
                val uiMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()
                configuration.uiMode = uiMode or Configuration.UI_MODE_NIGHT_NO
                resources.updateConfiguration(configuration, null)
            }
            2 -> {
                val uiMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()
                configuration.uiMode = uiMode or Configuration.UI_MODE_NIGHT_YES
                resources.updateConfiguration(configuration, null)
            }
        }
        // Runs after the configuration update, so the background and colours resolve in the forced
        // mode.
        applyTheme()
    }

    /**
     * The callback must be a LantelixAccessibilityService, or the cast below throws
     * ClassCastException.
     */
    override fun execute() {
        if (visible) {
            visible = false
            // The window is removed before root is detached from container, and the tag on the
            // phrase text is cleared, so the next showing starts without the old value.
            windowManager.removeView(container)
            container.removeView(root)
            phraseText.tag = null
            accessibilityService?.let { (it as LantelixAccessibilityService).onPhrasePreviewHidden() }
        }
    }

    /**
     * Reloads the background and the colours from resources, so calling it again after a theme
     * change recolours the views; only launchIcon gets a tint here.
     */
    fun applyTheme() {
        root.background = ctx.getDrawable(R.drawable.overlay_ui_bg)
        val textColor = ctx.getColor(R.color.text_color_primary)
        phraseText.setTextColor(textColor)
        val separatorColor = ctx.getColor(R.color.list_stroke_color)
        separator.setBackgroundColor(separatorColor)
        launchIcon?.colorFilter = PorterDuffColorFilter(
            ctx.getColor(R.color.text_color_secondary),
            PorterDuff.Mode.SRC_ATOP
        )
    }

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        return when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = layoutParams.x
                startY = layoutParams.y
                touchDownRawX = event.rawX
                touchDownRawY = event.rawY
                true
            }

            MotionEvent.ACTION_MOVE -> {
                // Example: window at x 100 with the finger down at rawX 500; a move to rawX 560
                // gives movedX 160.
                var movedX = startX + (event.rawX - touchDownRawX).toInt()
                var movedY = startY + (event.rawY - touchDownRawY).toInt()

                val maxWidth = displayMetrics.widthPixels
                val maxHeight = displayMetrics.heightPixels

                // Only the upper edge is clamped: on a 1080-pixel-wide screen, 1200 becomes 1080,
                // while negative values pass through unchanged.
                movedX = if (movedX >= maxWidth) maxWidth else movedX
                movedY = if (movedY >= maxHeight) maxHeight else movedY

                layoutParams.x = movedX
                layoutParams.y = movedY
                // The window fades to 0.3 while it is being dragged.
                layoutParams.alpha = 0.3f
                positionStore.setXForIndicatorHead(movedX)
                positionStore.setYForIndicatorHead(layoutParams.y)

                "X: ${layoutParams.x}, Y: ${layoutParams.y}".let { Logger2.log(it) }

                // The callback is cast to LantelixAccessibilityService. Message 90002 is removed
                // and then sent again with the UI timeout delay, so the timeout counts from the
                // last movement and only one message stays queued.
                accessibilityService?.let {
                    val service = it as LantelixAccessibilityService
                    Logger2.log("Phrase preview UI moving...")
                    val manager = service.overlayInterfaceManager
                    val timeout = service.userPreferences.getUiTimeout()
                    val handler: Handler = manager.handler
                    handler.removeMessages(90002)
                    handler.sendEmptyMessageDelayed(90002, timeout)
                }
                windowManager.updateViewLayout(container, layoutParams)
                true
            }

            MotionEvent.ACTION_UP -> {
                val opacity = userPreferences.getUiOpacity()
                // Example: an opacity setting of 7 gives alpha 0.7.
                layoutParams.alpha = 0.1f * opacity.toFloat()
                windowManager.updateViewLayout(container, layoutParams)
                true
            }

            else -> {
                // Other actions are not consumed, so they go on to other handlers.
                false
            }
        }
    }

    companion object {
        /**
         * Built once for the whole process: a query-request action with an extra naming the
         * shortcut event settings activity class.
         */
        @JvmField
        val queryIntent: Intent = Intent("com.twofortyfouram.locale.intent.action.REQUEST_QUERY")
            .putExtra(
                "com.twofortyfouram.locale.intent.extra.ACTIVITY",
                TaskerShortcutEventSettingActivity::class.java.name
            )
    }
}
