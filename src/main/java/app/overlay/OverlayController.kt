/*
 * Runs the app's floating overlay windows through a message handler. Callers send what-codes to
 * uiHandler, and handleMessage either shows one kind of window or hides one, keeping the shown
 * window in currentWindow so that showing another kind takes the previous one down first. Show
 * codes carry an ExpansionResult or IndicatorPrefs in obj. Each show places its window from a text
 * rectangle or a saved head position, applies opacity and theme, then adds the window to
 * WindowManager or updates its layout. Construction starts a background HandlerThread and posts
 * AdaptersInitializer to it and to uiHandler, and every branch skips its window while that
 * window's field is null.
 */
package app.overlay

import app.cleanup.JyC.xaWv
import app.accessibility.ActionRegistry
import app.data.AppDatabaseProvider
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.HandlerThread
import android.os.Looper
import android.os.Message
import android.provider.Settings
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.ContextThemeWrapper
import android.view.View
import android.view.WindowManager
import androidx.appcompat.view.menu.misc.UjCFfkn
import app.callbacks.OverlayCallback
import com.teldavo.lantelix.R
import androidx.core.content.ContextCompat.getDrawable as loadDrawable
import app.expansion.ExpansionResult
import app.expansion.IndicatorPrefs
import app.home.ShortcutClickHandler
import logging.Logger2
import m4.Oeq.XgoGRVwqkphQ
import app.prefs.AppPreferences
import s.FHbz.mFZUadH
import app.snackbar.DispatchingClickListener
import app.premium2.copyRectF
import app.premium2.dpToPx
import app.premium2.hasEntities
import app.premium2.hide
import app.premium2.isAtLeastO
import app.premium2.isAtLeastP
import app.premium2.isAtLeastR
import app.premium2.isPro
import app.premium2.positionWindow
import app.premium2.positionWindowDefault
import app.premium2.show
import app.ui.widgets.CenteredImageSpan
import app.overlay.ThemeUpdateRunnable as SearchOverlayRunnable

/**
 * Receives every what-code through handleMessage, because the UI handler and the background
 * handler built in init both take this object as their callback. The ctx argument supplies the
 * preferences and the themed context. The callback argument is stored for the windows, and looper
 * decides which thread runs handleMessage for messages sent to uiHandler.
 */
class OverlayController(
    ctx: Context,
    callback: OverlayCallback,
    looper: Looper,
) : Handler.Callback {

    /**
     * The windows' context: the service's, with the app theme, which the service context itself
     * lacks and the Material views of the windows need.
     */
    @JvmField
    val context: Context = ContextThemeWrapper(ctx, R.style.LantelixTheme)
    /**
     * Read only by toggleSearch here, which does nothing while isTiaEnabled is false.
     */
    val settings: AppPreferences
    /**
     * The overlay set by the last show branch of handleMessage. Each show branch first calls
     * execute() on it when it is of a different type. Each hide branch calls execute() only when
     * the type matches and then sets it to null. Since the assignment follows the null checks, it
     * can become null after a show message whose window field was null.
     */
    var currentWindow: BaseOverlay? = null
    /**
     * Search overlay, shown by 90009 and hidden by 90010. toggleSearch checks currentWindow
     * against its type to choose between the two.
     */
    @JvmField
    var searchWindow: OverlayState? = null
    /**
     * Preview of an expanded phrase, filled by 90001 from an ExpansionResult and hidden by 90002
     * or 90100.
     */
    @JvmField
    var previewWindow: PhrasePreviewOverlay? = null
    /**
     * Inline suggestion list, shown by 90005 and hidden by 90101.
     */
    @JvmField
    var inlineSuggestions: SuggestionOverlay? = null
    /**
     * Phrase list window, shown by 90007 from the prefs' phraseModel list and hidden by 90008.
     */
    @JvmField
    var phraseSuggestions: PhraseListOverlay? = null
    /**
     * Indicator window shown by 90003 and hidden by 90006; its items list is emptied and refilled
     * on every show.
     */
    @JvmField
    var indicatorWindow: IndicatorOverlay? = null
    /**
     * Floating indicator whose own show(indicatorPrefs) does all of its setup; 90011 only calls
     * that, and 90012 hides it.
     */
    @JvmField
    var pickerWindow: FloatingIndicatorOverlay? = null
    /**
     * Handler on the looper passed to the constructor, with this object as callback. Every
     * what-code queued by hideCurrent, requestOverlayPermission and toggleSearch goes through it,
     * so handleMessage for them runs on that looper's thread.
     */
    @JvmField
    val uiHandler: Handler

    /**
     * The service that receives the windows' callbacks; the service clears it when it stops.
     */
    var callback: OverlayCallback? = callback

    /**
     * uiHandler under the name the service and the windows use.
     */
    val handler: Handler
        get() = uiHandler

    /**
     * Runs once per controller. The HandlerThread has to be started before its looper is read,
     * because a thread's looper exists only once the thread runs. AdaptersInitializer is posted
     * once to the background thread and once to uiHandler with different last arguments. The two
     * run on different threads, so neither post waits for the other.
     */
    init {
        settings = AppPreferences.getInstance(ctx)
        val uiThread = HandlerThread("Thread: Overlay UI")
        uiThread.start()
        // This handler has the same Handler.Callback, so a message sent to it would also reach
        // handleMessage. Here it is only used to run the posted initializer, and no reference to
        // it is kept.
        val overlayThreadHandler = Handler(uiThread.looper, this)
        uiHandler = Handler(looper, this)
        overlayThreadHandler.post(AdaptersInitializer(this, callback, 0))
        uiHandler.post(AdaptersInitializer(this, callback, 1))
    }

    /**
     * Removing pending 90100 messages before sending one collapses a burst of calls into a single
     * queued hide. That hide runs execute() on whatever currentWindow is and clears it. The work
     * is queued rather than done in place, and Handler accepts messages from any thread, so
     * callers reach the windows only through uiHandler's looper.
     */
    fun hideCurrent() {
        uiHandler.removeMessages(90100)
        uiHandler.sendEmptyMessage(90100)
    }

    /**
     * Hides whatever window is showing (screen off, system dialogs closed).
     */
    fun dismiss() {
        // Only the window in currentWindow is hidden; the other overlay fields are left as they
        // are.
        hideCurrent()
    }

    /**
     * Shows the search window when drawing over other apps is already allowed. Otherwise it opens
     * the system screen where the user can grant that for this package. In the second case no show
     * message is queued, so the search window appears only on a later call made after the grant.
     */
    fun requestOverlayPermission() {
        val context: Context = this.context
        if (Settings.canDrawOverlays(context)) {
            // Dropping pending 90009 first means repeated requests before the queue runs yield one
            // show.
            uiHandler.removeMessages(90009)
            uiHandler.sendEmptyMessage(90009)
            // Each call that passes the permission check logs the event, before the queued show
            // has run.
            AppDatabaseProvider.analytics().logEvent("FB_OPEN_TIA_EVENT", Bundle.EMPTY)
        } else {
            // The package: URI opens the settings screen at this app's entry rather than at the
            // full list of apps.
            val intent = Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:" + context.packageName),
            )
            // The themed context wraps the service context, not an activity, and starting an
            // activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Works as a switch. When the search overlay is the current window, it queues 90010 to hide
     * it. Otherwise it goes through requestOverlayPermission, which shows the window or opens the
     * permission screen. currentWindow reflects only messages already handled, so a show that is
     * still in the queue counts as not showing.
     */
    fun toggleSearch() {
        // With the feature preference off, the call does nothing: no hide, no show and no
        // permission screen.
        if (!settings.isTiaEnabled) {
            return
        }
        if (currentWindow is OverlayState) {
            uiHandler.removeMessages(90010)
            uiHandler.sendEmptyMessage(90010)
        } else {
            requestOverlayPermission()
        }
    }

    /**
     * Dispatches on message.what. Show codes take a payload in obj and ignore the message when obj
     * is null or of another type. Hide codes act only when currentWindow has the matching type,
     * except 90100, which hides whatever is current. Returning false tells Handler that the
     * callback did not consume the message, so Handler's own handleMessage also runs; for a plain
     * Handler that method does nothing.
     */
    override fun handleMessage(message: Message): Boolean {
        when (message.what) {
            // Shows the phrase preview, with obj an ExpansionResult. The steps run in order: hide
            // another kind of window, fill the text, place the window, set the action icon, apply
            // opacity and theme, then add or update the window.
            90001 -> {
                message.obj?.let { obj ->
                    if (obj is ExpansionResult) {
                        val result = obj
                        currentWindow?.let { current ->
                            if (current !is PhrasePreviewOverlay) {
                                // execute() is the same call the hide branches make, so an overlay
                                // of another kind comes down before the preview shows. A preview
                                // that is already current stays up and is refreshed in place.
                                current.execute()
                            }
                        }
                        previewWindow?.let showPreview@{ previewWindow ->
                            Logger2.log("Showing phrase preview!")
                            val context = previewWindow.context
                            val phraseText = previewWindow.phraseText
                            // A valid phrase shows its chain of actions as icons. Anything else,
                            // including a result with no phrase, falls back to the plain expanded
                            // text.
                            if (result.phrase?.isValid == true) {
                                val builder = SpannableStringBuilder()
                                // Tags are split on commas with no trimming, so a space after a
                                // comma stays part of the id passed to findById, and unknown ids
                                // are dropped by mapNotNull. Example: tags a,x,b,c with x unknown
                                // take a,x,b, keep a and b, and draw icon a ➡ icon b. A valid
                                // phrase with null tags yields no actions and leaves the text
                                // empty.
                                val tags: List<String>? = result.phrase?.tags?.split(",")
                                // Up to three action icons, joined by arrows
                                val actions = tags?.take(3)?.mapNotNull { actionName ->
                                    ActionRegistry.findById(actionName)
                                } ?: emptyList()
                                actions.forEachIndexed { index, action ->
                                    val icon = loadDrawable(context, action.iconRes)
                                    // ContextCompat.getDrawable can return null; in that case
                                    // setBounds is skipped and the null is passed on to
                                    // CenteredImageSpan. Setting bounds to the intrinsic size
                                    // gives the drawable a size to draw at.
                                    icon?.setBounds(0, 0, icon.intrinsicWidth, icon.intrinsicHeight)
                                    // The two-character placeholder only gives the span a range of
                                    // text to cover; the span spans both characters.
                                    val placeholder = "{}"
                                    val spannable = SpannableString(placeholder)
                                    val span = CenteredImageSpan(icon)
                                    // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text appended
                                    // right after the placeholder does not join the span.
                                    spannable.setSpan(span, 0, placeholder.length, 33)
                                    builder.append(spannable)
                                    // Arrows go only between icons, so n icons get n − 1 arrows.
                                    if (index != actions.lastIndex) {
                                        builder.append(" ➡ ")
                                    }
                                }
                                // The ellipsis marks tags that were cut off or dropped. Example:
                                // four known tags give three icons, two arrows and then the
                                // ellipsis. In the earlier a,x,b,c case, 4 tags exceed 2 actions,
                                // so the ellipsis is also added. With null tags the count is 0 and
                                // nothing is appended.
                                if ((tags?.size ?: 0) > actions.size) {
                                    builder.append("…")
                                }
                                // The fern colour marks an action chain; the plain-text branch
                                // uses the primary text colour.
                                phraseText.text = builder
                                val colorRes = R.color.fern
                                phraseText.setTextColor(context.getColor(colorRes))
                            } else {
                                phraseText.text = result.text
                                val colorRes = R.color.text_color_primary
                                phraseText.setTextColor(context.getColor(colorRes))
                            }
                            // The result is stored on the text view's tag, so code that holds only
                            // the view can get back to it.
                            phraseText.tag = result
                            // Placement, the action icon, opacity, theme and adding the window all
                            // need both a phrase and indicator prefs. If either is null, the
                            // preview's text changes but the window is neither added nor moved.
                            result.phrase?.let { phrase ->
                                result.indicatorPrefs?.let { prefs ->
                                    val value = prefs.primaryRect?.let { it.copyRectF() }
                                        ?: prefs.secondaryRect?.copyRectF()
                                    // value is copyRectF of the primary rectangle, or of the
                                    // secondary one when the primary is null. When both are null,
                                    // no placement is done and the window keeps its previous x and
                                    // y.
                                    val rootView = previewWindow.root
                                    val windowManager = previewWindow.windowManager
                                    val overlayPrefs = previewWindow.positionStore
                                    val layoutParams = previewWindow.layoutParams
                                    // currentWindowMetrics exists only from API 30, so on older
                                    // versions the positioning helper gets a null cutout.
                                    value?.let { rectF ->
                                        val inset = if (isAtLeastR()) {
                                            windowManager.currentWindowMetrics.windowInsets.displayCutout
                                        } else {
                                            null
                                        }
                                        val height = rectF.height().toInt()
                                        val primaryRect = prefs.primaryRect
                                        val dragHandle = previewWindow.dragHandle
                                        // The saved head position is used only when there is no
                                        // primary rect and the secondary rect's height is 0 or at
                                        // least 200. Example: a secondary rect 48 high anchors the
                                        // preview next to it with the drag handle hidden. A height
                                        // of 0 or 240 restores the saved x (default 0) and y
                                        // (default 100) and shows the drag handle.
                                        if (primaryRect == null && (height == 0 || height >= 200)) {
                                            layoutParams.x = overlayPrefs.preferences.getInt(
                                                "X_FOR_INDICATOR_HEAD",
                                                0,
                                            )
                                            layoutParams.y = overlayPrefs.preferences.getInt(
                                                UjCFfkn.BLoUIiBd,
                                                100,
                                            )
                                            dragHandle.show()
                                        } else {
                                            dragHandle.hide()
                                            // positionWindowDefault writes x and y into
                                            // layoutParams from the rectangle, the preview's
                                            // width, the root's measured width, the cutout and the
                                            // display metrics.
                                            positionWindowDefault(
                                                previewWindow.context,
                                                rectF,
                                                previewWindow.widthPx,
                                                rootView.measuredWidth,
                                                inset,
                                                previewWindow.displayMetrics,
                                                layoutParams,
                                            )
                                        }
                                    }
                                    // The shortcut case needs isPro() to be true and the phrase
                                    // id, as a string, in the stored trigger-shortcut set. When it
                                    // holds, it takes precedence over any text classification.
                                    val hasTaskerShortcut = isPro() &&
                                        overlayPrefs.getTaskerTriggerShortcuts()
                                            .contains(phrase.id.toString())
                                    val classification = result.classification
                                    val actionIcon = previewWindow.actionIcon
                                    // Icon order: the shortcut comes first, then a classification
                                    // with entities; otherwise the icon is hidden.
                                    if (hasTaskerShortcut) {
                                        actionIcon.show()
                                        actionIcon.setImageDrawable(previewWindow.taskerIcon)
                                        actionIcon.setOnClickListener(
                                            ShortcutClickHandler(
                                                previewWindow,
                                                result,
                                                phrase,
                                                8,
                                            ),
                                        )
                                        AppDatabaseProvider.analytics().logEvent(
                                            "FB_TASKER_ACTION_LAUNCHED_EVENT",
                                            Bundle(),
                                        )
                                    } else if (classification != null && hasEntities(classification)) {
                                        // For a classification with entities the icon is shown.
                                        // When isAtLeastP() is true, the first TextClassification
                                        // action supplies the icon, the tooltip and the click.
                                        // Otherwise, when isAtLeastO() is true,
                                        // classification.icon or the fallback icon is used, and a
                                        // click listener is set only when the classification has
                                        // an intent.
                                        actionIcon.show()
                                        if (isAtLeastP()) {
                                            val firstAction = classification.actions.firstOrNull()
                                            if (firstAction == null) {
                                                // With no first action, the labelled lambda returns
                                                // here. The later steps of this show are skipped:
                                                // opacity, theme, and adding or updating the window.
                                                // currentWindow is still set to the preview
                                                // afterwards.
                                                return@showPreview
                                            }
                                            // Clipping to the outline trims the icon to the shape
                                            // of the view's outline.
                                            actionIcon.setClipToOutline(true)
                                            actionIcon.setImageIcon(firstAction.icon)
                                            actionIcon.setOnClickListener(
                                                DispatchingClickListener(
                                                    10,
                                                    previewWindow,
                                                    result,
                                                ),
                                            )
                                            actionIcon.tooltipText = firstAction.title
                                        } else if (isAtLeastO()) {
                                            val icon = classification.icon
                                            if (icon != null) {
                                                actionIcon.setClipToOutline(true)
                                                actionIcon.setImageDrawable(icon)
                                            } else {
                                                actionIcon.setClipToOutline(false)
                                                actionIcon.setImageDrawable(
                                                    previewWindow.fallbackIcon,
                                                )
                                            }
                                            // No listener is set here when the classification's
                                            // intent is null.
                                            if (classification.intent != null) {
                                                actionIcon.setOnClickListener(
                                                    ShortcutClickHandler(
                                                        previewWindow,
                                                        result,
                                                        classification,
                                                        7,
                                                    ),
                                                )
                                            }
                                        }
                                    } else {
                                        actionIcon.hide()
                                    }
                                    val userPreferences = previewWindow.userPreferences
                                    // uiOpacity is scaled by a tenth: a value of 7 gives alpha
                                    // 0.7, and 10 gives a fully opaque window.
                                    layoutParams.alpha = userPreferences.uiOpacity * 0.1f
                                    val zoomInAnimation = previewWindow.zoomInAnimation
                                    // themeMode caches the theme last applied to this preview. The
                                    // resource configuration is therefore rewritten, and
                                    // applyTheme run, only when the preference has changed since
                                    // the last show.
                                    val selectedTheme = previewWindow.themeMode
                                    val selectedTheme2 = userPreferences.selectedTheme
                                    if (selectedTheme != selectedTheme2) {
                                        previewWindow.themeMode = userPreferences.selectedTheme
                                        val configuration = Configuration()
                                        val resources = context.resources
                                        val selectedTheme3 = userPreferences.selectedTheme
                                        if (selectedTheme3 != 1) {
                                            if (selectedTheme3 == 2) {
                                                // This clears the night bits of uiMode and sets night
                                                // yes; the other uiMode bits are kept.
                                                configuration.uiMode =
                                                    resources.getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or Configuration.UI_MODE_NIGHT_YES
                                                resources.updateConfiguration(configuration, null)
                                            }
                                        } else {
                                            // Theme 1 forces night no into the night bits.
                                            // Any value other than 1 or 2 leaves the configuration
                                            // as it is and only reapplies the theme.
                                            configuration.uiMode =
                                                resources.getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or Configuration.UI_MODE_NIGHT_NO
                                            resources.updateConfiguration(configuration, null)
                                        }
                                        previewWindow.applyTheme()
                                    }
                                    val container = previewWindow.container
                                    // visible, not WindowManager, records whether the container
                                    // was added. It is set to true only after addView returns, so
                                    // a failed add leaves it false and the next show tries to add
                                    // again.
                                    if (!previewWindow.visible) {
                                        try {
                                            // The root stays hidden while it is attached and is
                                            // shown only once the window exists. Then its
                                            // animation and the zoom-in on the close button start.
                                            // The action icon gets the same zoom only when it is
                                            // visible, since visibility 0 is View.VISIBLE.
                                            rootView.hide()
                                            container.addView(rootView)
                                            windowManager.addView(container, layoutParams)
                                            previewWindow.visible = true
                                            rootView.show()
                                            rootView.animation?.start()
                                            previewWindow.closeButton.startAnimation(zoomInAnimation)
                                            if (actionIcon.visibility == 0) {
                                                actionIcon.startAnimation(zoomInAnimation)
                                            }
                                        } catch (error: WindowManager.BadTokenException) {
                                            // A BadTokenException, thrown when the window token is
                                            // no longer valid, is recorded, and the preview stays
                                            // marked not visible.
                                            AppDatabaseProvider.crashReporter().record(error)
                                            error.printStackTrace()
                                        } catch (error2: IllegalStateException) {
                                            AppDatabaseProvider.crashReporter().record(error2)
                                            error2.printStackTrace()
                                        }
                                    } else {
                                        // A preview that is already attached is only moved or
                                        // refitted by updateViewLayout with the new params.
                                        windowManager.updateViewLayout(
                                            container,
                                            layoutParams,
                                        )
                                    }
                                }
                            }
                        }
                        // Assigned after the whole block, so currentWindow takes the value of
                        // previewWindow even when that field is null or the prefs were missing.
                        currentWindow = previewWindow
                    }
                }
            }

            // Hiding the preview only when it is current means a late hide message does not take
            // down a different overlay shown after it; the other typed hide codes follow the same
            // rule.
            90002 -> {
                if (currentWindow is PhrasePreviewOverlay) {
                    previewWindow?.let { window ->
                        window.execute()
                    }
                    currentWindow = null
                }
            }

            // Shows the indicator. It follows the same path as the preview, but obj is
            // IndicatorPrefs and nothing is done unless its items list is non-null.
            90003 -> {
                message.obj?.let { obj ->
                    if (obj is IndicatorPrefs) {
                        val indicatorPrefs: IndicatorPrefs = obj
                        currentWindow?.let { current ->
                            if (current !is IndicatorOverlay) {
                                current.execute()
                            }
                        }
                        indicatorWindow?.let { indicatorWindow ->
                            indicatorPrefs.items?.let { list ->
                                val rectF =
                                    indicatorPrefs.primaryRect?.let { it.copyRectF() }
                                        ?: indicatorPrefs.secondaryRect?.copyRectF()
                                // The rect is copyRectF of the primary rectangle, else of the
                                // secondary one. With both null, placement is skipped and the
                                // previous x and y stay.
                                val windowManager = indicatorWindow.windowManager
                                val layoutParams = indicatorWindow.layoutParams
                                rectF?.let { rectF ->
                                    val inset = if (isAtLeastR()) {
                                        windowManager.currentWindowMetrics.windowInsets.displayCutout
                                    } else {
                                        null
                                    }
                                    // Here the saved position applies only when there is no
                                    // primary rect. With a primary rect, the window is always
                                    // anchored by positionWindowDefault and the drag handle keeps
                                    // whatever visibility it had.
                                    if (indicatorPrefs.primaryRect == null) {
                                        val height = rectF.height().toInt()
                                        val dragHandle = indicatorWindow.dragHandle
                                        // Example: with no primary rect, a secondary rect 0 or 250
                                        // high uses the saved head x and y (defaults 0 and 100)
                                        // and shows the handle. A rect 60 high anchors the window
                                        // beside it and hides the handle.
                                        if (height == 0 || height >= 200) {
                                            val overlayPrefs = indicatorWindow.overlayPrefs
                                            layoutParams.x = overlayPrefs.preferences.getInt(
                                                "X_FOR_INDICATOR_HEAD",
                                                0,
                                            )
                                            layoutParams.y = overlayPrefs.preferences.getInt(
                                                "Y_FOR_INDICATOR_HEAD",
                                                100,
                                            )
                                            dragHandle.show()
                                        } else {
                                            dragHandle.hide()
                                            positionWindowDefault(
                                                indicatorWindow.context,
                                                rectF,
                                                indicatorWindow.collapsedWidth,
                                                indicatorWindow.expandedWidth,
                                                inset,
                                                indicatorWindow.displayMetrics,
                                                layoutParams,
                                            )
                                        }
                                    } else {
                                        positionWindowDefault(
                                            indicatorWindow.context,
                                            rectF,
                                            indicatorWindow.collapsedWidth,
                                            indicatorWindow.expandedWidth,
                                            inset,
                                            indicatorWindow.displayMetrics,
                                            layoutParams,
                                        )
                                    }
                                }
                                // Clearing and then adding keeps the same list object the window
                                // holds, so anything reading items sees the new entries.
                                indicatorWindow.items.let { items ->
                                    items.clear()
                                    items.addAll(list)
                                }
                                // The prefs are kept on the window as the data it was last shown
                                // with.
                                indicatorWindow.indicatorPrefs = indicatorPrefs
                                val userPreferences = indicatorWindow.userPreferences
                                layoutParams.alpha = userPreferences.uiOpacity * 0.1f
                                val selectedTheme = indicatorWindow.themeMode
                                val selectedTheme2 = userPreferences.selectedTheme
                                // Follows the same cached-theme rule as the preview, applied to
                                // the resources of the indicator's own context.
                                if (selectedTheme != selectedTheme2) {
                                    indicatorWindow.themeMode = userPreferences.selectedTheme
                                    val configuration = Configuration()
                                    val resources = indicatorWindow.context.resources
                                    val selectedTheme3 = userPreferences.selectedTheme
                                    if (selectedTheme3 != 1) {
                                        if (selectedTheme3 == 2) {
                                            configuration.uiMode =
                                                resources.getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or Configuration.UI_MODE_NIGHT_YES
                                            resources.updateConfiguration(configuration, null)
                                        }
                                    } else {
                                        configuration.uiMode =
                                            resources.getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or Configuration.UI_MODE_NIGHT_NO
                                        resources.updateConfiguration(configuration, null)
                                    }
                                    indicatorWindow.applyTheme()
                                }
                                val isShowing = indicatorWindow.isShowing
                                val rootLayout = indicatorWindow.rootLayout
                                if (!isShowing) {
                                    try {
                                        // A BadTokenException is recorded here, and the overlay
                                        // is marked as showing only once it is added.
                                        windowManager.addView(rootLayout, layoutParams)
                                        indicatorWindow.isShowing = true
                                    } catch (e: WindowManager.BadTokenException) {
                                        AppDatabaseProvider.crashReporter().record(e)
                                    }
                                } else {
                                    // updateViewLayout throws IllegalArgumentException for a view
                                    // that is not attached; that is recorded here. The add path
                                    // catches only BadTokenException.
                                    try {
                                        windowManager.updateViewLayout(rootLayout, layoutParams)
                                    } catch (e: IllegalArgumentException) {
                                        AppDatabaseProvider.crashReporter().record(e)
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                        // As with the preview, the assignment happens even when the window or its
                        // items were null.
                        currentWindow = indicatorWindow
                    }
                }
            }

            // Shows the inline suggestions. The list is sized to at most the preference's row
            // count, and the window goes to a saved position without being anchored to the text
            // rect.
            90005 -> {
                message.obj?.let { obj ->
                    if (obj is IndicatorPrefs) {
                        val indicatorPrefs: IndicatorPrefs = obj
                        currentWindow?.let { current ->
                            if (current !is SuggestionOverlay) {
                                current.execute()
                            }
                        }
                        inlineSuggestions?.let { suggestionOverlay ->
                            indicatorPrefs.items?.let { items ->
                                suggestionOverlay.adapter.submitList(items)
                                // The row count comes from the prefs' items list, the same list
                                // just given to the adapter; a null list counts as 0.
                                val suggestionsList = indicatorPrefs.items
                                val size = suggestionsList?.size ?: 0
                                val suggestionList = suggestionOverlay.suggestionList
                                // The prefs are stored on the list's tag, so code that holds only
                                // the list view can reach them.
                                suggestionList.tag = indicatorPrefs
                                indicatorPrefs.primaryRect?.copyRectF()
                                    ?: indicatorPrefs.secondaryRect?.copyRectF()
                                val layoutParams = suggestionList.layoutParams
                                val userPreferences = suggestionOverlay.userPreferences
                                // The maximum row count defaults to 3. Example: 5 items with the
                                // default give 3 rows of 75dp, so 225dp. 2 items give 150dp, and
                                // an empty list gives a height of 0.
                                val pref = userPreferences.getIntPref(
                                    R.string.max_suggestions_pref_key,
                                    3,
                                )
                                val min = if (size >= pref) pref else size
                                val context = suggestionList.context
                                val listHeight = dpToPx(context, 75.0f) * min
                                layoutParams.height = listHeight
                                suggestionList.layoutParams = layoutParams
                                // height still comes from the last layout pass, because the new
                                // layoutParams have not been laid out yet. The log puts the old
                                // height next to listHeight.
                                val height = suggestionList.height
                                Logger2.log(
                                    "Suggestion window height $listHeight" + mFZUadH.ywCHIjVRVlWZCN + height,
                                )
                                // Measuring with UNSPECIFIED in both directions lets the root take
                                // the size it wants. The layout call then gives it that size
                                // before the window is added or updated.
                                val makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                                    0,
                                    View.MeasureSpec.UNSPECIFIED,
                                )
                                val rootLayout = suggestionOverlay.rootLayout
                                rootLayout.measure(makeMeasureSpec, makeMeasureSpec)
                                rootLayout.layout(
                                    0,
                                    0,
                                    rootLayout.measuredWidth,
                                    rootLayout.measuredHeight,
                                )
                                val windowParams = suggestionOverlay.layoutParams
                                val overlayPrefs = suggestionOverlay.overlayPrefs
                                // x comes from a key specific to suggestions and y from the
                                // indicator head's key, with defaults of 0 and 100.
                                windowParams.x = overlayPrefs.preferences.getInt(
                                    "OVERLAY_SUGGESTION_X_POS_PREF_KEY",
                                    0,
                                )
                                windowParams.y = overlayPrefs.preferences.getInt(
                                    "Y_FOR_INDICATOR_HEAD",
                                    100,
                                )
                                windowParams.alpha = userPreferences.uiOpacity * 0.1f
                                val selectedTheme = suggestionOverlay.themeMode
                                val selectedTheme2 = userPreferences.selectedTheme
                                if (selectedTheme != selectedTheme2) {
                                    suggestionOverlay.themeMode = userPreferences.selectedTheme
                                    val configuration = Configuration()
                                    val resources = suggestionOverlay.context.resources
                                    val selectedTheme3 = userPreferences.selectedTheme
                                    if (selectedTheme3 != 1) {
                                        if (selectedTheme3 == 2) {
                                            configuration.uiMode =
                                                resources.getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or Configuration.UI_MODE_NIGHT_YES
                                            resources.updateConfiguration(configuration, null)
                                        }
                                    } else {
                                        configuration.uiMode =
                                            resources.getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or Configuration.UI_MODE_NIGHT_NO
                                        resources.updateConfiguration(configuration, null)
                                    }
                                    suggestionOverlay.applyTheme()
                                }
                                val windowManager = suggestionOverlay.windowManager
                                // Add and update share one try, so either failure kind is recorded
                                // whichever call threw. isShowing turns true only after addView
                                // returns.
                                try {
                                    if (!suggestionOverlay.isShowing) {
                                        windowManager.addView(rootLayout, windowParams)
                                        suggestionOverlay.isShowing = true
                                    } else {
                                        windowManager.updateViewLayout(rootLayout, windowParams)
                                    }
                                } catch (error: WindowManager.BadTokenException) {
                                    AppDatabaseProvider.crashReporter().record(error)
                                    error.printStackTrace()
                                } catch (error2: IllegalStateException) {
                                    AppDatabaseProvider.crashReporter().record(error2)
                                    error2.printStackTrace()
                                }
                            }
                        }
                        // currentWindow becomes inlineSuggestions whatever happened above,
                        // including when that field is null.
                        currentWindow = inlineSuggestions
                    }
                }
            }

            // Hides only the IndicatorOverlay kind; pickerWindow, the floating indicator, is left
            // alone.
            90006 -> {
                if (currentWindow is IndicatorOverlay) {
                    indicatorWindow?.let { window ->
                        window.execute()
                    }
                    currentWindow = null
                }
            }

            // Shows the phrase list. obj must be IndicatorPrefs with a non-null phraseModel list.
            // Rows are 64dp, and anchoring uses positionWindow with the measured size of the root.
            90007 -> {
                message.obj?.let { obj ->
                    if (obj is IndicatorPrefs) {
                        val indicatorPrefs: IndicatorPrefs = obj
                        currentWindow?.let { current ->
                            if (current !is PhraseListOverlay) {
                                current.execute()
                            }
                        }
                        phraseSuggestions?.let { phraseOverlay ->
                            indicatorPrefs.phraseModel?.list?.let { phrases ->
                                phraseOverlay.phrases = phrases
                                // phrases is stored before submitList and read back as list, so
                                // the row count follows the stored phrases.
                                phraseOverlay.adapter.submitList(phrases)
                                val list = phraseOverlay.phrases
                                val phrasesList = phraseOverlay.phrasesList
                                phrasesList.tag = indicatorPrefs
                                val size = list?.size ?: 0
                                val f = indicatorPrefs.primaryRect?.copyRectF()
                                    ?: indicatorPrefs.secondaryRect?.copyRectF()
                                val layoutParams = phrasesList.layoutParams
                                // Uses the same maximum row count as the suggestions, default 3.
                                // Example: 4 phrases give 3 × 64dp = 192dp, and 1 phrase gives
                                // 64dp.
                                val pref = phraseOverlay.preferences.getIntPref(
                                    R.string.max_suggestions_pref_key,
                                    3,
                                )
                                val min = if (size >= pref) pref else size
                                val context = phrasesList.context
                                layoutParams.height = dpToPx(context, 64.0f) * min
                                phrasesList.layoutParams = layoutParams
                                val makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(
                                    0,
                                    View.MeasureSpec.UNSPECIFIED,
                                )
                                val rootLayout = phraseOverlay.rootLayout
                                // Measuring before placement matters here: measuredWidth and
                                // measuredHeight feed positionWindow below, so the window is
                                // placed for the new list height.
                                rootLayout.measure(makeMeasureSpec, makeMeasureSpec)
                                val measuredWidth = rootLayout.measuredWidth
                                val measuredHeight = rootLayout.measuredHeight
                                rootLayout.layout(0, 0, measuredWidth, measuredHeight)
                                val windowManager = phraseOverlay.windowManager
                                val layoutParams2 = phraseOverlay.layoutParams
                                f?.let { value ->
                                    val inset = if (isAtLeastR()) {
                                        windowManager.currentWindowMetrics.windowInsets.displayCutout
                                    } else {
                                        null
                                    }
                                    val height = value.height().toInt()
                                    // With no primary rect and a secondary height of 0 or at least
                                    // 200, the saved head x and y are used and return@let skips
                                    // positionWindow. Every other case, including any primary
                                    // rect, goes through positionWindow; this window has no drag
                                    // handle to toggle.
                                    if (indicatorPrefs.primaryRect == null) {
                                        if (height == 0 || height >= 200) {
                                            layoutParams2.x =
                                                phraseOverlay.settings.preferences.getInt(
                                                    "X_FOR_INDICATOR_HEAD",
                                                    0,
                                                )
                                            layoutParams2.y =
                                                phraseOverlay.settings.preferences.getInt(
                                                    "Y_FOR_INDICATOR_HEAD",
                                                    100,
                                                )
                                            return@let
                                        }
                                    }
                                    positionWindow(
                                        phraseOverlay.context,
                                        value,
                                        measuredHeight,
                                        measuredWidth,
                                        inset,
                                        phraseOverlay.displayMetrics,
                                        layoutParams2,
                                        true,
                                    )
                                }
                                val userPreferences = phraseOverlay.preferences
                                layoutParams2.alpha = userPreferences.uiOpacity * 0.1f
                                userPreferences.selectedTheme.let { theme ->
                                    if (phraseOverlay.theme != theme) {
                                        phraseOverlay.theme = userPreferences.selectedTheme
                                        val configuration = Configuration()
                                        val resources = phraseOverlay.context.resources
                                        when (userPreferences.selectedTheme) {
                                            1 -> {
                                                configuration.uiMode =
                                                    resources.getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or Configuration.UI_MODE_NIGHT_NO
                                                resources.updateConfiguration(configuration, null)
                                            }

                                            2 -> {
                                                configuration.uiMode =
                                                    resources.getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or Configuration.UI_MODE_NIGHT_YES
                                                resources.updateConfiguration(configuration, null)
                                            }
                                        }
                                        phraseOverlay.applyTheme()
                                    }
                                }
                                try {
                                    if (!phraseOverlay.isShowing) {
                                        windowManager.addView(rootLayout, layoutParams2)
                                        phraseOverlay.isShowing = true
                                    } else {
                                        windowManager.updateViewLayout(rootLayout, layoutParams2)
                                    }
                                } catch (error: WindowManager.BadTokenException) {
                                    AppDatabaseProvider.crashReporter().record(error)
                                    error.printStackTrace()
                                } catch (error2: IllegalStateException) {
                                    AppDatabaseProvider.crashReporter().record(error2)
                                    error2.printStackTrace()
                                }
                            }
                        }
                        // Assigned even when phraseSuggestions or the phrase list was null.
                        currentWindow = phraseSuggestions
                    }
                }
            }

            // Takes down only the phrase list, unlike 90100, which hides any current window.
            90008 -> {
                if (currentWindow is PhraseListOverlay) {
                    phraseSuggestions?.let { phraseListOverlay ->
                        phraseListOverlay.execute()
                    }
                    currentWindow = null
                }
            }

            // Shows the search window and needs no payload. Theming here uses nightMode and
            // themeManager, and instead of applyTheme it posts ThemeUpdateRunnable to the root
            // layout. View.post runs the runnable later through the view's message queue, holding
            // it until the view is attached if it is not yet.
            90009 -> {
                currentWindow?.let { current ->
                    if (current !is OverlayState) {
                        current.execute()
                    }
                }
                // The steps run in order: theme, focus flags, optional clearing of the text, add
                // or update, focus, then the tabs and pages.
                searchWindow?.let { overlayState ->
                    val selectedTheme = overlayState.nightMode
                    val selectedTheme2 = overlayState.themeManager.selectedTheme
                    if (selectedTheme != selectedTheme2) {
                        overlayState.nightMode = overlayState.themeManager.selectedTheme
                        val configuration = Configuration()
                        val resources = overlayState.context.resources
                        val selectedTheme3 = overlayState.themeManager.selectedTheme
                        if (selectedTheme3 != 1) {
                            if (selectedTheme3 == 2) {
                                Logger2.log(xaWv.CBlwmStkSXYZcCP)
                                configuration.uiMode =
                                    resources.getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or Configuration.UI_MODE_NIGHT_YES
                                resources.updateConfiguration(configuration, null)
                            }
                        } else {
                            Logger2.log(XgoGRVwqkphQ.sFQ)
                            configuration.uiMode =
                                resources.getConfiguration().uiMode and Configuration.UI_MODE_NIGHT_MASK.inv() or Configuration.UI_MODE_NIGHT_NO
                            resources.updateConfiguration(configuration, null)
                        }
                        overlayState.rootLayout.post(SearchOverlayRunnable(overlayState, 0))
                    }
                    // Flags and soft input mode are changed on the same params object passed to
                    // addView or updateViewLayout below, so they take effect on both the first
                    // show and later ones.
                    val layoutParams = overlayState.layoutParams
                    // Clearing FLAG_NOT_FOCUSABLE lets the search window take focus, so its edit
                    // text can receive typing and bring up the keyboard.
                    layoutParams.flags = layoutParams.flags and WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE.inv()
                    // The keyboard is asked to show, and the window is not resized or panned for it.
                    layoutParams.softInputMode =
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING or WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                    val themeManager = overlayState.themeManager
                    // With the clear preference on (default off), the previous query is wiped on
                    // every show, including when the window is already up.
                    if (themeManager.getBooleanPref(R.string.tia_clear_search_pref_key, false)) {
                        overlayState.searchEditText.text.clear()
                    }
                    val windowManager = overlayState.windowManager
                    try {
                        // Focus is set only on the first add. With the keyboard preference on
                        // (default true), the edit text requests focus; with it off, focus is
                        // cleared. Updating a window that is already showing leaves focus as it
                        // was.
                        if (!overlayState.isShowing) {
                            windowManager.addView(
                                overlayState.rootLayout,
                                overlayState.layoutParams,
                            )
                            overlayState.isShowing = true
                            val themeManager2 = overlayState.themeManager
                            if (themeManager2.getBooleanPref(
                                    R.string.tia_show_keyboard_pref_key,
                                    true,
                                )
                            ) {
                                overlayState.searchEditText.requestFocus()
                            } else {
                                overlayState.searchEditText.clearFocus()
                            }
                        } else {
                            windowManager.updateViewLayout(
                                overlayState.rootLayout,
                                overlayState.layoutParams,
                            )
                        }
                    } catch (error: WindowManager.BadTokenException) {
                        AppDatabaseProvider.crashReporter().record(error)
                        error.printStackTrace()
                    } catch (error2: IllegalStateException) {
                        AppDatabaseProvider.crashReporter().record(error2)
                        error2.printStackTrace()
                    }
                    // Page mode 1 hides the tabs when clipboard is disabled, 2 shows them
                    val pageMode = if (!overlayState.themeManager.isClipboardEnabled) 1 else 2
                    val tabLayout = overlayState.tabLayout
                    if (pageMode == 1) {
                        tabLayout.hide()
                    } else {
                        tabLayout.show()
                    }
                    // mode caches the page mode. When it changes, the adapter is refreshed and the
                    // pager returns to page 0. Example: turning clipboard off since the last show
                    // gives mode 1, hides the tabs and resets to the first page; an unchanged
                    // setting keeps the current page.
                    val pageAdapter = overlayState.pageAdapter
                    if (pageAdapter.mode != pageMode) {
                        pageAdapter.mode = pageMode
                        pageAdapter.notifyDataSetChanged()
                        overlayState.viewPager.currentItem = 0
                    }
                }
                // Set even when searchWindow is null, in which case currentWindow becomes null.
                currentWindow = searchWindow
            }

            // toggleSearch queues this code when the search window is the current window.
            90010 -> {
                if (currentWindow is OverlayState) {
                    searchWindow?.let { overlayState ->
                        overlayState.execute()
                    }
                    currentWindow = null
                }
            }

            // Shows the floating indicator. This branch only hides another kind of window, calls
            // show(indicatorPrefs) and records the indicator as current.
            90011 -> {
                message.obj?.let { obj ->
                    if (obj is IndicatorPrefs) {
                        val indicatorPrefs: IndicatorPrefs = obj
                        currentWindow?.let { current ->
                            if (current !is FloatingIndicatorOverlay) {
                                current.execute()
                            }
                        }
                        pickerWindow?.let { indicatorOverlay ->
                            indicatorOverlay.show(indicatorPrefs)
                        }
                        currentWindow = pickerWindow
                    }
                }
            }

            // Matches FloatingIndicatorOverlay only, so it never hides the indicator shown by
            // 90003.
            90012 -> {
                if (currentWindow is FloatingIndicatorOverlay) {
                    pickerWindow?.let { indicatorOverlay ->
                        indicatorOverlay.execute()
                    }
                    currentWindow = null
                }
            }

            // Unconditional hide used by hideCurrent and dismiss. Whatever is current is taken
            // down and cleared; with nothing current, the field is simply set to null again.
            90100 -> {
                currentWindow?.let { baseOverlay ->
                    baseOverlay.execute()
                }
                currentWindow = null
            }

            // Hides the inline suggestions only when they are current, so it leaves any other
            // overlay shown after them.
            90101 -> {
                if (currentWindow is SuggestionOverlay) {
                    inlineSuggestions?.let { suggestionOverlay ->
                        suggestionOverlay.execute()
                    }
                    currentWindow = null
                }
            }

            // Configuration change: follow the system theme where selected, then hide each overlay
            90113 -> {
                // Any obj other than a Configuration makes the message do nothing.
                val obj = message.obj
                if (obj is Configuration) {
                    val newConfig: Configuration = obj
                    // Theme 0 means the overlay follows the new configuration: updateFrom writes
                    // it into the Configuration object its resources return, and applyTheme then
                    // runs. Other themes skip that update. Each overlay that exists is then hidden
                    // with execute(), and this branch leaves currentWindow unchanged.
                    previewWindow?.let { phrasePreviewOverlay ->
                        if (phrasePreviewOverlay.userPreferences.selectedTheme == 0) {
                            phrasePreviewOverlay.context.resources.getConfiguration()
                                .updateFrom(newConfig)
                            phrasePreviewOverlay.applyTheme()
                        }
                        phrasePreviewOverlay.execute()
                    }
                    pickerWindow?.let { indicatorOverlay ->
                        if (indicatorOverlay.userPrefs.selectedTheme == 0) {
                            indicatorOverlay.context.resources.getConfiguration()
                                .updateFrom(newConfig)
                            indicatorOverlay.applyTheme()
                        }
                        indicatorOverlay.execute()
                    }
                    indicatorWindow?.let { indicatorOverlay ->
                        if (indicatorOverlay.userPreferences.selectedTheme == 0) {
                            indicatorOverlay.context.resources.getConfiguration()
                                .updateFrom(newConfig)
                            indicatorOverlay.applyTheme()
                        }
                        indicatorOverlay.execute()
                    }
                    inlineSuggestions?.let { suggestionOverlay ->
                        if (suggestionOverlay.userPreferences.selectedTheme == 0) {
                            suggestionOverlay.context.resources.getConfiguration()
                                .updateFrom(newConfig)
                            suggestionOverlay.applyTheme()
                        }
                        suggestionOverlay.execute()
                    }
                    phraseSuggestions?.let { phraseOverlay ->
                        if (phraseOverlay.preferences.selectedTheme == 0) {
                            phraseOverlay.context.resources.getConfiguration()
                                .updateFrom(newConfig)
                            phraseOverlay.applyTheme()
                        }
                        phraseOverlay.execute()
                    }
                    searchWindow?.let { overlayState ->
                        if (overlayState.themeManager.selectedTheme == 0) {
                            overlayState.context.resources.getConfiguration().updateFrom(newConfig)
                            // As in 90009, the search overlay posts ThemeUpdateRunnable to its
                            // root layout instead of calling applyTheme.
                            overlayState.rootLayout.post(SearchOverlayRunnable(overlayState, 0))
                        }
                        overlayState.execute()
                    }
                }
            }
        }
        return false
    }
}
