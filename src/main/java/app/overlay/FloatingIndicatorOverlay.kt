package app.overlay

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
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
import androidx.versionedparcelable.zBJI.pZltclJEilDwW
import app.callbacks.OverlayCallback
import app.data.AppDatabaseProvider
import app.expansion.IndicatorPrefs
import app.home.ShortcutClickHandler
import app.premium2.copyRectF
import app.premium2.dpToPx
import app.premium2.hide
import app.premium2.isAtLeastR
import app.premium2.isPro
import app.premium2.positionWindowDefault
import app.premium2.show
import app.prefs.AppPreferences
import app.prefs.InternalPreferences
import app.snackbar.DispatchingClickListener
import com.teldavo.lantelix.R
import com.teldavo.lantelix.taskerplugin.TaskerShortcutEventSettingActivity

/**
 * The phrase-list indicator: a floating button shown beside the field when the typed shortcut is a
 * phrase list (message 90011, hidden by 90012). Tapping it opens the list picker with the list's
 * items. For pro users whose list phrase is a Tasker trigger shortcut, a Tasker icon beside it
 * sends the "shortcut typed" event.
 */
class FloatingIndicatorOverlay(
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

    @JvmField
    val collapsedWidth: Int = dpToPx(context, 40f)

    @JvmField
    val expandedWidth: Int = dpToPx(context, 64f)

    @JvmField
    val overlayPrefs: InternalPreferences = InternalPreferences.getInstance(context)

    @JvmField
    val userPrefs: AppPreferences = AppPreferences.getInstance(context)

    /**
     * The items of the typed list phrase.
     */
    @JvmField
    var phrases: List<*> = emptyList<Any>()

    @JvmField
    var currentInput: IndicatorPrefs? = null

    @JvmField
    var themeMode: Int = userPrefs.getSelectedTheme()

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
        indicatorIcon.setOnClickListener(DispatchingClickListener(9, this, listener))

        if (isPro()) {
            val taskerSettings = AppDatabaseProvider.requestQueryBundle(queryIntent)
            taskerSettings.putInt(pZltclJEilDwW.aVa, 1)
        }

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
        indicatorIcon.setImageDrawable(context.getDrawable(R.drawable.ic_phrase_list_indicator))
        indicatorIcon.setColorFilter(context.getColor(R.color.fern))
        actionIcon.setImageDrawable(context.getDrawable(R.drawable.ic_tasker_support))
    }

    /**
     * Places the indicator beside the typed shortcut (or at the saved head position when the
     * field gives no usable anchor) and shows it, or moves it when it is already shown.
     */
    fun show(prefs: IndicatorPrefs) {
        currentInput = prefs
        val model = prefs.phraseModel
        phrases = model?.list ?: emptyList<Any>()

        val rect = prefs.primaryRect?.copyRectF() ?: prefs.secondaryRect?.copyRectF()
        if (rect != null) {
            val height = rect.height().toInt()
            if (prefs.primaryRect == null && (height == 0 || height >= 200)) {
                layoutParams.x = overlayPrefs.getXForIndicatorHead()
                layoutParams.y = overlayPrefs.getYForIndicatorHead()
                dragHandle.show()
            } else {
                dragHandle.hide()
                val inset = if (isAtLeastR()) {
                    windowManager.currentWindowMetrics.windowInsets.displayCutout
                } else {
                    null
                }
                context.positionWindowDefault(rect, collapsedWidth, expandedWidth, inset, displayMetrics, layoutParams)
            }
        }

        // Pro users' Tasker trigger shortcuts get the Tasker icon, which sends the typed event.
        if (model != null && isPro() && overlayPrefs.getTaskerTriggerShortcuts().contains(model.id.toString())) {
            actionIcon.show()
            actionIcon.setOnClickListener(ShortcutClickHandler(prefs, this, model, 5))
        } else {
            actionIcon.hide()
        }

        layoutParams.alpha = userPrefs.getUiOpacity() * 0.1f
        if (themeMode != userPrefs.getSelectedTheme()) {
            themeMode = userPrefs.getSelectedTheme()
            val configuration = Configuration()
            val resources = context.resources
            when (themeMode) {
                1 -> {
                    configuration.uiMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or Configuration.UI_MODE_NIGHT_NO
                    resources.updateConfiguration(configuration, null)
                }
                2 -> {
                    configuration.uiMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or Configuration.UI_MODE_NIGHT_YES
                    resources.updateConfiguration(configuration, null)
                }
            }
            applyTheme()
        }
        try {
            if (!isShowing) {
                windowManager.addView(rootLayout, layoutParams)
                isShowing = true
            } else {
                windowManager.updateViewLayout(rootLayout, layoutParams)
            }
        } catch (error: WindowManager.BadTokenException) {
            AppDatabaseProvider.crashReporter().record(error)
        } catch (error: IllegalStateException) {
            AppDatabaseProvider.crashReporter().record(error)
        }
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
                layoutParams.alpha = 0.1f * userPrefs.getUiOpacity()
                windowManager.updateViewLayout(rootLayout, layoutParams)
                true
            }
            else -> false
        }
    }

    companion object {
        /**
         * The Tasker (Locale plug-in) request-query broadcast that reports a typed trigger
         * shortcut to the event plug-in.
         */
        @JvmField
        val queryIntent: Intent = Intent("com.twofortyfouram.locale.intent.action.REQUEST_QUERY")
            .putExtra(
                "com.twofortyfouram.locale.intent.extra.ACTIVITY",
                TaskerShortcutEventSettingActivity::class.java.name
            )
    }
}
