/*
 * Watches text changes in other apps' editable fields, hands the newest TextFieldState snapshot to
 * TextProcessor's handler, and applies the expansions it returns. Results come back through
 * sendExpansionMessage as message 80001 on mainHandler. There handleMessage writes text through
 * the input-method connection (latest engine) or with ACTION_SET_TEXT on the focused node, or runs
 * action and image phrases. focusedTextNode, lastExpansion, undoPending and ignoreZone tie these
 * paths together: an undoable expansion arms backspace-to-undo, and an undo sets a five-second
 * ignore zone. onCreate assigns the lateinit fields that every later callback reads.
 */
package com.teldavo.lantelix.core

import android.accessibilityservice.AccessibilityService
import android.accessibilityservice.AccessibilityServiceInfo
import android.accessibilityservice.InputMethod
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Configuration
import android.graphics.RectF
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import androidx.appcompat.widget.y0_2
import androidx.core.app.NotificationManagerCompat
import app.files.FileProvider
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ServiceLifecycleDispatcher
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import callbacks.ExpansionResultCallback
import app.callbacks.OverlayCallback
import app.tasks.ClipboardCaptureOverlay as ClipboardCaptureOverlayUI
import com.google.android.gms.internal.play_billing.d3_2
import com.teldavo.lantelix.R
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel
import compat.AccessibilityCompat
import de.siegmar.fastcsv.reader.CsvReader
import app.expansion.ExpansionResult as ExpansionData
import expansion.SavedSelection as IgnoreZone
import app.expansion.IndicatorPrefs as TextFieldState
import g6.p_2
import input.InputMethodHelper
import input.q_2
import j.Gh.wQwIeEgPtKF
import java.io.File
import java.io.StringReader
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import lb.i_2
import m4.Oeq.XgoGRVwqkphQ
import app.constants3.QErGjuwEzpJl
import nb.j0_2
import org.apache.http.impl.client.eEgi.Bqzda
import app.overlay.OverlayController as OverlayInterfaceManager
import app.persistence.PhraseListItem as ShortcutMatch
import preferences.AppStatePreferences
import app.prefs.AppPreferences as UserPreferences
import qb.b0_2
import r2.m0_2
import app.accessibility.AccessibilityButtonListener
import app.accessibility.PlatformApi as AccessibilityControllers
import app.accessibility.ClipboardChangeListener
import app.accessibility.FingerprintGestureListener
import app.accessibility.ServiceBroadcastReceiver
import service.TexpandInputMethod
import app.accessibility.LantelixAction as TextAction
import app.accessibility.ActionRegistry as TextActionParser
import app.accessibility.TextProcessor
import service.a0_2
import service.c0_2
import app.accessibility.SaveAccessTimeJob
import app.accessibility.ValueFlowBuilder
import app.accessibility.NodeActionRunnable
import app.accessibility.PhraseUsageRecorder
import app.accessibility.SetSelectionRunnable
import app.accessibility.NodeSelectionRunnable
import app.accessibility.CursorToEndRunnable
import app.accessibility.PhraseUsageCounter
import app.accessibility.NodeCursorRunnable
import app.accessibility.PhraseUsageIncrementer
import app.accessibility.PhraseUsageUpdater
import app.accessibility.SelectionRangeRunnable
import app.accessibility.ClipboardCapture
import app.accessibility.ServiceUpdateListener
import app.accessibility.TrimClipboardHistoryJob
import app.premium2.TiaNotifier as NotificationUtils
import app.premium2.copyImageUriToClipboard
import utils.disablesAccessibilityButton
import app.premium2.getClipboardText
import app.premium2.getImagesDirectory
import app.premium2.isOreoOrAbove
import app.premium2.needsClipboardClickDetection
import app.premium2.putInt
import app.premium2.removeAll
import app.premium2.supportsInputMethodApi
import utils.supportsTextActions

/**
 * Accessibility service that enables expansion of phrases.
 */
class LantelixAccessibilityService : AccessibilityService(), LifecycleOwner, OverlayCallback,
    ExpansionResultCallback, Handler.Callback {

    /**
     * Assigned in onCreate. onServiceConnected shows its notification in trigger mode 0, and
     * onDestroy cancels notification 100001 through its context.
     */
    lateinit var notificationUtils: NotificationUtils
    /**
     * Holds the manager that premiumStatusReceiver was registered with in onCreate, so onDestroy
     * unregisters the receiver from the same instance.
     */
    lateinit var localBroadcastManager: LocalBroadcastManager
    /**
     * Used for the clipboard-change listener and for the copy, cut and paste text actions. It is
     * assigned in onCreate before the listener is added.
     */
    lateinit var clipboardManager: ClipboardManager

    /**
     * True while the last expansion may still be undone by backspacing; processTextChange checks
     * for undo only when it is set. handleMessage sets it from keepForUndo after each successful
     * expansion, and processTextChange clears it once the caret moves past the expansion.
     * isExpanding and expansionPending read and write this same flag.
     */
    var undoPending = false

    // Set elsewhere while text changes must not be processed by the latest expansion engine.
    var ignoreTextChanges = false

    /**
     * Node of the most recent text change. Expansions, text actions, caret runnables and
     * getCharacterLocation all act on it, so it has to be the field the shortcut was typed in.
     */
    var focusedTextNode: AccessibilityNodeInfo? = null
        set(value) {
            // The backing field is written before the mirror, so focusedNode and focusedTextNode
            // hold the same node once the setter returns.
            field = value
            focusedNode = value
        }
    /**
     * Range in which a shortcut restored by undo is not expanded again. Message 80002 clears it
     * after five seconds, and so does a focus or text change in another view or window. Each
     * assignment also copies the value into savedSelection.
     */
    var ignoreZone: IgnoreZone? = null
        set(value) {
            field = value
            savedSelection = value
        }
    /**
     * Expansion that backspace may undo, or null. processTextChange compares the caret with its
     * cursorPosition or expansionEnd, and handleMessage replaces it after each successful
     * expansion.
     */
    var lastExpansion: ExpansionData? = null
    /**
     * Created in onCreate. It is shown around the paste action's clipboard read, and dismissed
     * when showing a window fails with BadTokenException.
     */
    lateinit var clipboardCaptureOverlayUI: ClipboardCaptureOverlayUI
    /**
     * Main-looper handler whose callback is this service, so messages 80001 to 80003 reach
     * handleMessage. The delayed caret and selection runnables are posted here too.
     */
    lateinit var mainHandler: Handler
    /**
     * Its handler receives message 100001 with each field snapshot and the undo tasks. Its looper
     * is quit in onDestroy.
     */
    lateinit var textProcessor: TextProcessor
    /**
     * Its handler receives the overlay messages 90002, 90006, 90008 and 90113 sent from this
     * class. hideCurrent is called when the field empties or when an action or image phrase runs.
     */
    lateinit var overlayInterfaceManager: OverlayInterfaceManager
    lateinit var appStatePreferences: AppStatePreferences
    lateinit var userPreferences: UserPreferences

    /**
     * Package list read by shouldHandlePackage: blocked packages in blacklist mode, allowed ones
     * otherwise. observedItems is the same list object, so a write through either name changes
     * both.
     */
    val ignoredPackages = ArrayList<String>()

    /**
     * One list object shared with taskerVarNames and customVariables. rebuildDataSources clears it
     * when text actions are not supported.
     */
    val cachedTriggers = ArrayList<Any>()

    /**
     * Drives the lifecycle this service exposes as LifecycleOwner. Its pre-super hooks run at the
     * start of onCreate, onServiceConnected and onDestroy, so LiveData observers attached with
     * this owner start and stop with the service.
     */
    val dispatcher = ServiceLifecycleDispatcher(this)

    /**
     * Same object as textStateFlow and listFlow; currentState reads its current value.
     */
    val textState = com.google.android.material.datepicker.e_2.a(null)

    val textStateFlow = textState

    val csvParser = CsvReader()

    val eventChannel = p_2.b(Int.MAX_VALUE, null, 6)

    val textEventFlow = w0.v_2(
        b0_2(com.bumptech.glide.d_2.y(eventChannel), ValueFlowBuilder(null), 2),
        4
    )

    /**
     * Parent job of the scopes below and of serviceScope. onDestroy cancels it first, before any
     * listener or receiver is released.
     */
    val serviceJob = e3.a_2.b()

    /**
     * Coroutine scope for main thread tasks, cancelled together with [serviceJob].
     */
    val mainScope = c5.b_2.a(n5.d_2.v(sb.m_2.a, serviceJob))

    /**
     * Coroutine scope for IO tasks, cancelled together with [serviceJob].
     */
    val ioScope = c5.b_2.a(n5.d_2.v(j0_2.b, serviceJob))

    val defaultScope = c5.b_2.a(n5.d_2.v(j0_2.a, serviceJob))

    /**
     * Listen for system clipboard changes
     */
    val clipChangedListener = ClipboardChangeListener(this)

    /**
     * Listen for system screen events
     */
    val screenOffReceiver = ServiceBroadcastReceiver(this, 0)

    /**
     * Listen for premium status changes.
     */
    val premiumStatusReceiver = ServiceBroadcastReceiver(this, 1)

    /**
     * The LiveData observers registered with this owner in onCreate and rebuildDataSources follow
     * this lifecycle.
     */
    override val lifecycle: Lifecycle
        get() = dispatcher.lifecycle

    // The helpers and windows read some members above under other names.

    /** focusedTextNode, as a field for the Java helpers (kept equal by its setter). */
    @JvmField
    var focusedNode: AccessibilityNodeInfo? = null

    /**
     * Read-only alias of focusedTextNode.
     */
    val currentNode: AccessibilityNodeInfo?
        get() = focusedTextNode

    /**
     * ignoreZone, as a field for the windows (kept equal by its setter). The preview window sets it
     * and calls persistSelection.
     */
    @JvmField
    var savedSelection: IgnoreZone? = null

    /**
     * Alias of lastExpansion; writing it changes what processTextChange checks for undo.
     */
    var currentExpansion: ExpansionData?
        get() = lastExpansion
        set(value) {
            lastExpansion = value
        }

    /**
     * Reads and writes undoPending. Setting it to true while lastExpansion is null adds nothing in
     * processTextChange, because the undo check needs both.
     */
    var isExpanding: Boolean
        get() = undoPending
        set(value) {
            undoPending = value
        }

    /**
     * Another alias of undoPending, identical to isExpanding.
     */
    var expansionPending: Boolean
        get() = undoPending
        set(value) {
            undoPending = value
        }

    /**
     * Coroutines of the windows and helpers on the main thread; they end with the service. A launch
     * from the main thread starts at once, so the clipboard watcher launched while the capture
     * window is shown reads the clipboard before the window goes away.
     */
    @JvmField
    val serviceScope: CoroutineScope = CoroutineScope(serviceJob + Dispatchers.Main.immediate)

    /** The packages of the excluded (blacklist) or allowed (whitelist) apps. */
    @JvmField
    val observedItems: ArrayList<String> = ignoredPackages

    /** The names of the Tasker user variables (with their leading %). */
    @JvmField
    val taskerVarNames: ArrayList<Any> = cachedTriggers

    /**
     * Same list as cachedTriggers and taskerVarNames.
     */
    @JvmField
    val customVariables: ArrayList<Any> = cachedTriggers

    /** The phrases the text processor matches against. */
    @JvmField
    val listFlow: MutableStateFlow<Any?> = textState

    /**
     * Value of textState at the moment of the read.
     */
    val currentState: Any?
        get() = textState.value

    /**
     * Exposes textEventFlow under the name the helpers use.
     */
    val updates
        get() = textEventFlow

    /**
     * Returns this service, whose lifecycle comes from dispatcher.
     */
    fun getLifecycleOwner(): LifecycleOwner = this

    /** Makes the zone the preview window saved the ignore zone, for five seconds. */
    fun persistSelection() {
        // Assigning through the ignoreZone setter keeps savedSelection and ignoreZone equal.
        // scheduleIgnoreZoneTimeout then restarts the five-second timer, replacing any timeout
        // still pending.
        ignoreZone = savedSelection
        scheduleIgnoreZoneTimeout()
    }

    /**
     * This and applyExpansion both post message 80001 through sendExpansionMessage. That method
     * drops any earlier 80001 still waiting, so only the latest result is applied.
     */
    fun processExpansion(result: ExpansionData?, isFromUndoExpansion: Boolean) =
        sendExpansionMessage(result, isFromUndoExpansion)

    fun applyExpansion(result: ExpansionData?, isFromUndoExpansion: Boolean) =
        sendExpansionMessage(result, isFromUndoExpansion)

    /** The preview bubble was removed; the service keeps nothing for it. */
    fun onPhrasePreviewHidden() = onOverlayClosed()

    /**
     * The tapped preview is inserted as the typed shortcut's expansion, built again from its field
     * state on the processor's thread.
     */
    fun applySuggestion(result: ExpansionData?, isFromUndoExpansion: Boolean) {
        // A null result is dropped here, before anything reaches the processor thread.
        if (result == null) return
        // Posting makes expand run on the processor's handler thread rather than on the caller's.
        // The third argument is passed as null.
        textProcessor.handler.post { textProcessor.expand(result, isFromUndoExpansion, null) }
    }

    /** A Tasker trigger shortcut: the typed shortcut is removed from the field. */
    fun submitExpansion(result: ExpansionData?, disableInputMethod: Boolean) =
        onPhraseClicked(result, disableInputMethod)

    /**
     * This and performExpansion both go to showTextClassification, which does nothing below
     * Android O or when the result has no textClassification.
     */
    fun consumeExpansion(result: ExpansionData?) = showTextClassification(result)

    fun performExpansion(result: ExpansionData?) = showTextClassification(result)

    /**
     * This and resolvePhrase both call TextProcessor.processText synchronously on the caller's
     * thread, with null as its second argument.
     */
    fun expandText(text: String): String = processText(text)

    fun resolvePhrase(text: String): String = processText(text)

    /** A phrase chosen in the assistant window is pasted into the focused field. */
    fun onPhraseChosen(usageCount: Int, phraseId: Long, text: String) = attemptPaste(usageCount, phraseId, text)

    /** The bounds of the typed shortcut on screen, when the app reports them. */
    fun getTriggerTextBounds(fieldState: TextFieldState?): RectF? = getCharacterLocation(fieldState)

    /** The caret is set on the node only while the node is still current. */
    fun shouldSyncCursor(): Boolean = refreshTextFieldNode()

    /**
     * The floating windows may be shown: the service has set up its window manager (they are
     * accessibility overlays, which need no overlay permission).
     */
    fun canShowOverlay(): Boolean =
        this::overlayInterfaceManager.isInitialized && this::userPreferences.isInitialized

    /** Re-reads what depends on the premium status (the observed lists). */
    fun refresh() = rebuildDataSources()

    /**
     * Pastes the clipboard into whichever node has input focus. It returns without action when no
     * node is focused or when the node belongs to this app. The logEvent call and
     * SaveAccessTimeJob follow only a successful ACTION_PASTE, and the job is skipped for a
     * negative usageId such as -1.
     */
    fun attemptPaste(phraseId: Int, usageId: Long, text: String) {
        val node = findFocus(AccessibilityNodeInfo.FOCUS_INPUT) ?: return
        if (node.packageName != packageName) {
            try {
                if (node.performAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_PASTE.id)) {
                    e3.a_2.k().logEvent("FB_TIA_PHRASE_PASTED_EVENT", Bundle.EMPTY)
                    if (usageId >= 0L) {
                        m0_2.s(ioScope, null, null, SaveAccessTimeJob(usageId, phraseId, null), 3)
                    }
                }
                // Reached whether or not the paste succeeded, but an IllegalStateException thrown
                // earlier skips it.
                node.recycle()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
                dc.c_2.a("attemptPaste: Error pasting to the focused node")
            }
        }
    }

    /**
     * Order matters here. The dispatcher's pre-super hook comes first, and mainHandler exists
     * before anything can post to it. Every lateinit field read by onServiceConnected,
     * onAccessibilityEvent and onDestroy is assigned in this method.
     */
    override fun onCreate() {
        dispatcher.onServicePreSuperOnCreate()
        super.onCreate()
        dc.c_2.c("AccessibilityService").a("Service started!")
        // Passing this as the callback routes every message sent to mainHandler into handleMessage
        // on the main thread.
        mainHandler = Handler(mainLooper, this)
        clipboardCaptureOverlayUI = ClipboardCaptureOverlayUI(this)
        val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        View(this)

        // Receives this service both as context and as callback, and runs on the main looper.
        overlayInterfaceManager = OverlayInterfaceManager(this, this, mainLooper)

        clipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        textProcessor = TextProcessor(this, this)

        notificationUtils = NotificationUtils.getInstance(this)

        // Premium status changes arrive as local broadcasts for the three actions below. The
        // receiver is registered before localBroadcastManager is stored, and onDestroy unregisters
        // it through that field.
        val broadcastManager = LocalBroadcastManager.getInstance(applicationContext)
        val intentFilter = IntentFilter().apply {
            addAction("PREMIUM_STATUS_REVOKED_ACTION")
            addAction("PURCHASE_RESTORED_ACTION")
            addAction("UPGRADED_TO_PREMIUM_ACTION")
        }
        broadcastManager.registerReceiver(premiumStatusReceiver, intentFilter)
        localBroadcastManager = broadcastManager

        userPreferences = UserPreferences.getInstance(applicationContext)

        appStatePreferences = AppStatePreferences.getInstance(applicationContext)

        // Attaches the phrase and trigger observers once at start; refresh runs it again when
        // premium status changes.
        rebuildDataSources()

        // Observing with this service as owner ties the package-name observer to the dispatcher's
        // lifecycle.
        e3.a_2.q().getPackageNames().observe(this, q1.k_2(1, ServiceUpdateListener(this, 0)))
        m0_2.s(ioScope, null, null, TrimClipboardHistoryJob(this, null), 3)
        // onDestroy removes this same listener object.
        clipboardManager.addPrimaryClipChangedListener(clipChangedListener)

        // Both branches register screenOffReceiver for the same three actions. On Android 14 and
        // later the registration goes through AccessibilityCompat.registerReceiver instead of the
        // plain call. onDestroy unregisters the receiver with unregisterReceiver in either case.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            val screenOffFilter = IntentFilter().apply {
                addAction("SHOW_TEXT_INPUT_ASSISTANT_ACTION_INTENT")
                addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
                addAction(Intent.ACTION_SCREEN_OFF)
            }
            AccessibilityCompat.registerReceiver(this, screenOffReceiver, screenOffFilter)
        } else {
            val screenOffFilter = IntentFilter().apply {
                addAction("SHOW_TEXT_INPUT_ASSISTANT_ACTION_INTENT")
                addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)
                addAction(Intent.ACTION_SCREEN_OFF)
            }
            registerReceiver(screenOffReceiver, screenOffFilter)
        }
    }

    /**
     * Called when the Android system connects to the accessibility service.
     *
     * Sets up the configured trigger: the notification (mode 0), the accessibility
     * button (mode 1) or fingerprint gestures (mode 2).
     */
    override fun onServiceConnected() {
        // Dispatches the lifecycle start event for observers attached with this owner, before any
        // trigger is set up.
        dispatcher.onServicePreSuperOnStart()
        // With quick access off, no trigger is set up and only the c0_2 task at the end is
        // started.
        if (userPreferences.isQuickAccessEnabled()) {

            // Trigger mode 0 shows the notification on any API level. Modes 1 and 2 need Android
            // O, and other values set up nothing.
            if (userPreferences.getTriggerMode() == 0) {
                notificationUtils.showNotification()

            } else if (isOreoOrAbove()) {

                // Mode 1 also needs disablesAccessibilityButton to return false. When it returns
                // true, nothing is set up, because the mode-2 branch does not match either.
                if (userPreferences.getTriggerMode() == 1 && !disablesAccessibilityButton()) {
                    val info = serviceInfo
                    // The flag is added to the current serviceInfo and the object is assigned
                    // back, since changed flags take effect through that assignment.
                    if (info != null) {
                        info.flags = info.flags or AccessibilityServiceInfo.FLAG_REQUEST_ACCESSIBILITY_BUTTON
                    }
                    serviceInfo = info

                    // When the button is not available this returns early, which also skips the
                    // c0_2 launch at the end of the method.
                    if (!AccessibilityCompat.isAccessibilityButtonAvailable(
                            AccessibilityCompat.getAccessibilityButtonController(this)
                        )
                    ) {
                        return
                    }
                    val listener = AccessibilityButtonListener(this)
                    AccessibilityControllers.registerAccessibilityButtonCallback(
                        AccessibilityCompat.getAccessibilityButtonController(this),
                        listener
                    )

                } else if (userPreferences.getTriggerMode() == 2) {
                    val info = serviceInfo
                    if (info != null) {
                        info.flags = info.flags or AccessibilityServiceInfo.FLAG_REQUEST_FINGERPRINT_GESTURES
                    }
                    serviceInfo = info
                    // Same early return as mode 1: without fingerprint gesture detection the
                    // listener is not registered and c0_2 is not launched.
                    if (!AccessibilityControllers.isGestureDetectionAvailable(
                            AccessibilityControllers.getFingerprintGestureController(this)
                        )
                    ) {
                        return
                    }
                    dc.c_2.a("Fingerprint controller available!")
                    AccessibilityCompat.registerFingerprintGestureCallback(
                        AccessibilityControllers.getFingerprintGestureController(this),
                        FingerprintGestureListener(this)
                    )
                }
            }
        }

        // Reached on every connect except through the two early returns above.
        m0_2.s(
            mainScope,
            null,
            null,
            c0_2(this, null),
            3
        )
    }

    /**
     * Masking with UI_MODE_NIGHT_MASK leaves UI_MODE_NIGHT_NO, UI_MODE_NIGHT_YES or
     * UI_MODE_NIGHT_UNDEFINED.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        val nightMode = newConfig.uiMode and Configuration.UI_MODE_NIGHT_MASK
        when (nightMode) {
            Configuration.UI_MODE_NIGHT_NO -> dc.c_2.a("Configuration changed: night mode inactive")
            Configuration.UI_MODE_NIGHT_YES -> dc.c_2.a("Configuration changed: night mode active")
        }

        overlayInterfaceManager.handler.run {
            // A pending 90113 is removed first, so the overlay handler sees only the newest
            // configuration. arg1 carries the night-mode bits and obj the full configuration.
            removeMessages(90113)

            val message = obtainMessage(
                90113,
                nightMode,
                0,
                newConfig
            )

            sendMessage(message)
        }

        super.onConfigurationChanged(newConfig)
    }

    /**
     * serviceJob is cancelled before the dispatcher's destroy hook and before listeners and
     * receivers are released. Each registration made in onCreate is then undone with the same
     * object.
     */
    override fun onDestroy() {
        serviceJob.cancel(null)
        dispatcher.onServicePreSuperOnDestroy()
        NotificationManagerCompat.from(notificationUtils.context).cancel(100001)
        clipboardManager.removePrimaryClipChangedListener(clipChangedListener)
        unregisterReceiver(screenOffReceiver)
        localBroadcastManager.unregisterReceiver(premiumStatusReceiver)
        // The text processor's thread ends with the service.
        textProcessor.handler.looper.quitSafely()
        super.onDestroy()
    }

    /**
     * Interrupt requests are ignored; nothing in this service is paused or cancelled by them.
     */
    override fun onInterrupt() {}

    /**
     * Supplies TexpandInputMethod, built with this service for both arguments, only while the
     * latest engine is on. Otherwise the default input method of AccessibilityService is returned.
     */
    override fun onCreateInputMethod(): InputMethod {
        return if (isLatestExpansionEngineEnabled()) {
            TexpandInputMethod(this, this)
        } else super.onCreateInputMethod()
    }

    /**
     * Null events and events without a source node are dropped before any preference is read.
     */
    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        if (event == null) {
            return
        }
        val source = event.source ?: return

        dc.c_2.a("Event -> ${event.text} $event")
        // When clipboard click detection applies, every click returns at the end of this block,
        // whether or not it matched. Such clicks never reach the package filter or the event
        // switch below.
        if (needsClipboardClickDetection() && userPreferences.isClipboardDetectionEnabled() &&
            event.eventType == AccessibilityEvent.TYPE_VIEW_CLICKED
        ) {
            // Only clickable or selected sources are examined for copy and cut labels.
            if (source.isClickable || source.isSelected) {
                // The platform's own Copy and Cut strings follow the device language, and the
                // contains checks below ignore case.
                val copyText = getString(android.R.string.copy)
                val cutText = getString(android.R.string.cut)

                val eventContent =
                    if (event.contentDescription != null) event.contentDescription.toString() else ""
                val sourceContent =
                    if (source.contentDescription != null) source.contentDescription.toString() else ""
                // Null entries in the event text are skipped.
                val eventText = (event.text ?: emptyList()).mapNotNull { it?.toString() }

                val eventContentHasCopy = eventContent.contains(copyText, true)
                val sourceContentHasCopy = sourceContent.contains(copyText, true)
                val eventTextHasCopy = eventText.any { it.contains(copyText, true) }

                // Copy may match in the event text, the event description or the source
                // description. Cut is looked for in the event text through i_2.k0 and in the event
                // description, never in the source description. So a button with source
                // description "Copy link" counts as copy, while one labelled "Cut" only in its
                // source description does not count as cut.
                val isCopyButtonPresent = eventTextHasCopy || eventContentHasCopy || sourceContentHasCopy

                val eventTextHasCut = eventText.any { i_2.k0(it, cutText, true) }
                val isCutButtonPresent = eventTextHasCut ||
                        eventContent.contains(cutText, true)

                dc.c_2.c("AccessibilityService").a(
                    "DetectClipboard: assessing " +
                            " event isCopyButton=$isCopyButtonPresent" +
                            " => eventText=${event.text}" +
                            " sourceText=${source.text}" +
                            " eventContentDescription=${event.contentDescription}" +
                            " sourceContentDescription=${event.source?.contentDescription}" +
                            " ${event.className} clickable=${event.source?.isClickable}" +
                            " selected=${event.source?.isSelected}"
                )

                if (isCopyButtonPresent || isCutButtonPresent) {
                    try {
                        // ClipboardCapture is passed to m0_2.s with mainScope and true. A
                        // BadTokenException dismisses the capture window.
                        m0_2.s(
                            mainScope,
                            null, null,
                            ClipboardCapture(
                                this, true,
                                null
                            ),
                            3
                        )
                    } catch (e: WindowManager.BadTokenException) {
                        e3.a_2.l().a(e)
                        clipboardCaptureOverlayUI.dismiss()
                    }
                }
            }

            return
        }

        // A missing or empty package name becomes an empty string, which shouldHandlePackage
        // accepts.
        val packageName =
            if (source.packageName != null && source.packageName.isNotEmpty()) source.packageName.toString() else ""
        if (!shouldHandlePackage(packageName)) {
            dc.c_2.a("Package $packageName${XgoGRVwqkphQ.WTrgy}")
            return
        }

        when (event.eventType) {
            // When isSameContext rejects the newly focused view id and window id, the zone and its
            // pending 80002 timeout are dropped. A zone saved in one field therefore does not
            // block expansion in another.
            AccessibilityEvent.TYPE_VIEW_FOCUSED -> {
                val eventTargetViewId = source.viewIdResourceName ?: ""
                val zone = ignoreZone
                if (zone != null && !zone.isSameContext(eventTargetViewId, source.windowId)) {
                    dc.c_2.a("Context change detected nullifying ignore zone data")
                    mainHandler.removeMessages(80002)
                    ignoreZone = null
                }
            }

            AccessibilityEvent.TYPE_VIEW_TEXT_CHANGED -> {
                dc.c_2.c("AccessibilityService").a("Processing event => TYPE_VIEW_TEXT_CHANGED")
                // The node is stored before the engine check, so it stays current even when this
                // change is skipped.
                this.focusedTextNode = source

                // Only the latest engine honours ignoreTextChanges, and message 80003 sets the
                // flag back to false. The older engine processes every text change.
                if (isLatestExpansionEngineEnabled()) {
                    if (!ignoreTextChanges) {
                        processTextChange(source)
                    }
                } else {
                    processTextChange(source)
                }
            }

            AccessibilityEvent.TYPE_VIEW_TEXT_SELECTION_CHANGED -> {
                dc.c_2.c("AccessibilityService").a("onAccessibilityEvent: text selection changed")
            }

            AccessibilityEvent.TYPE_ANNOUNCEMENT -> {
                dc.c_2.c("AccessibilityService").a("Processing event => TYPE_ANNOUNCEMENT ${event.text}")
            }

            else -> {
                dc.c_2.c("AccessibilityService").a("Unhandled Event => $event")
            }
        }
    }

    /**
     * Process a text change [event]. Called by [onAccessibilityEvent].
     */
    fun processTextChange(event: AccessibilityNodeInfo) {
        // Non-editable password nodes are skipped; an editable password field still goes on to
        // processing.
        if (event.isPassword && !event.isEditable) {
            return
        }

        val contentDescription = event.contentDescription
        // When e3.a_2.x accepts the node and its content description occurs in the text, removeAll
        // strips the description, so it does not reach the snapshot.
        val sourceText: CharSequence? = if (e3.a_2.x(event) && contentDescription != null) {
            if (event.text.contains(contentDescription, false)) {
                removeAll(event.text, contentDescription.toString())
            } else event.text
        } else event.text

        dc.c_2.c("AccessibilityService").a(
            "Source text $sourceText, ${event.contentDescription} ${event.viewIdResourceName}, ${event.packageName}"
        )

        // On Android O and later, text that is only the hint is not treated as input.
        val isShowingHint = isOreoOrAbove() && AccessibilityCompat.isShowingHintText(event)
        // Only non-empty real text is processed. A null, empty or hint-only field falls through to
        // hideCurrent at the end of the method.
        if (sourceText != null && !isShowingHint && !TextUtils.isEmpty(sourceText)) {
            val eventTargetViewId = event.viewIdResourceName ?: ""
            val zone = ignoreZone
            // Same context check as for focus events: a text change in another view or window ends
            // the ignore zone before the snapshot captures it.
            if (zone != null && !zone.isSameContext(eventTargetViewId, event.windowId)) {
                dc.c_2.a("Context change detected nullifying ignore zone data")
                mainHandler.removeMessages(80002)
                ignoreZone = null
            }

            dc.c_2.a(
                "View resource id: ${event.viewIdResourceName}, window title: ${event.windowId}" +
                        "${QErGjuwEzpJl.eOq}${ignoreZone?.isSameContext(event.viewIdResourceName, event.windowId)}"
            )
            // Hint text and the showing-hint flag are read only from Android O on; below that they
            // are empty and false.
            val hintText: CharSequence = if (
                isOreoOrAbove() &&
                event.hintText != null
            ) event.hintText else ""

            val selectionStart = event.textSelectionStart
            val selectionEnd = event.textSelectionEnd
            val showingHintText = if (isOreoOrAbove()) AccessibilityCompat.isShowingHintText(event) else false

            val fieldState = TextFieldState(
                selectionStart,
                selectionEnd,
                sourceText,
                hintText,
                showingHintText
            )
            // The snapshot carries the ignore zone as it stands after the context check, so the
            // processor can avoid re-expanding a shortcut just restored by undo.
            fieldState.ignoreZone = ignoreZone

            focusedTextNode = event

            val processorHandler = textProcessor.handler
            // Message.obtain does not queue the message, so removeMessages clears only snapshots
            // still waiting before this newest one is sent. During fast typing the processor
            // handles the latest text and skips older ones.
            val textProcessorMessage = Message.obtain(processorHandler, 100001, fieldState)
            processorHandler.removeMessages(100001)
            textProcessorMessage.sendToTarget()

            // Without a pending undo the work ends here. The rest decides between queuing an undo
            // and giving the undo up.
            if (!undoPending) {
                return
            }

            val expansion = lastExpansion
            if (expansion != null) {
                // A negative cursorPosition means none was set, so the end of the expansion is
                // used instead.
                var lastExpansionPosition = expansion.cursorPosition
                if (lastExpansionPosition < 0) {
                    lastExpansionPosition = expansion.expansionEnd
                }

                // Backspacing undoes and typing on forfeits. With lastExpansionPosition 12, a
                // caret at 11 or 12 queues an undo when backspace_to_undo (default true) is on. A
                // caret at 13 clears lastExpansion and undoPending, so later edits no longer undo.
                if (selectionEnd <= lastExpansionPosition && sourceText.isNotEmpty()) {
                    if (userPreferences.getBoolean(R.string.backspace_to_undo_pref_key, true)) {
                        val processor = textProcessor
                        // DispatchTask with code 9 gets the last expansion, the new snapshot and
                        // the processor, and is posted to the processor's handler thread.
                        val runnable = app.tasks.DispatchTask(lastExpansion, fieldState, processor, 9)
                        processor.handler.apply {
                            removeCallbacks(runnable)
                            post(runnable)
                        }
                    }
                } else {
                    dc.c_2.c("AccessibilityService").a(
                        "processTextChangeEvent: last expansion " +
                                "cursor position => $lastExpansionPosition, " +
                                "cursor current position => $selectionEnd"
                    )

                    lastExpansion = null

                    undoPending = false
                }
            }
            return
        }

        // Reached for a null, empty or hint-only field: whatever overlay is showing is hidden.
        overlayInterfaceManager.hideCurrent()
    }

    /**
     * This indicates if the current package should be handled or not,
     * returns false for both blacklisted and non-whitelisted packages.
     */
    fun shouldHandlePackage(packageName: String): Boolean {
        // An empty package name, as produced for events without one, is always handled.
        if (packageName.isEmpty()) return true
        if (packageName == this.packageName) return false

        // Blacklist mode skips listed packages. Whitelist mode allows every package while the list
        // is empty, and otherwise only the listed ones. With whitelist [com.a], an event from
        // com.b gives notHandled true and the method returns false.
        val isBlacklist = appStatePreferences.isBlacklistMode()
        val notHandled = if (isBlacklist) {
            ignoredPackages.contains(packageName)
        } else {
            ignoredPackages.isNotEmpty() && !ignoredPackages.contains(packageName)
        }
        return !notHandled
    }

    /**
     * Observers this service attached earlier are removed first, but only from lists reporting
     * active observers. Then either the trigger and phrase lists or the simple phrase list are
     * observed, depending on supportsTextActions. Called from onCreate and again from refresh.
     */
    fun rebuildDataSources() {
        dc.c_2.a("Rebuilding data sources")

        if (e3.a_2.q().getPhraseList().hasActiveObservers()) {
            e3.a_2.q().getPhraseList().removeObservers(this)
        }

        if (e3.a_2.q().getSimplePhraseList().hasActiveObservers()) {
            e3.a_2.q().getSimplePhraseList().removeObservers(this)
        }

        if (e3.a_2.q().getTriggerList().hasActiveObservers()) {
            e3.a_2.q().getTriggerList().removeObservers(this)
        }

        if (supportsTextActions()) {
            e3.a_2.q().getTriggerList().observe(
                this, q1.k_2(1, ServiceUpdateListener(this, 1))
            )

            e3.a_2.q().getPhraseList().observe(
                this, q1.k_2(1, ServiceUpdateListener(this, 2))
            )
        } else {
            e3.a_2.q().getSimplePhraseList().observe(
                this, q1.k_2(1, ServiceUpdateListener(this, 3))
            )
            // Without text action support the shared trigger list is emptied.
            cachedTriggers.clear()
        }
    }

    /**
     * Call back received when there is an expansion [message] that needs to be handled,
     * [isFromUndoExpansion] tells the service if this update is caused by an undo
     * request.
     */
    override fun sendExpansionMessage(
        message: ExpansionData?,
        isFromUndoExpansion: Boolean,
    ) {
        // arg1 is 1 for an undo and 0 otherwise; handleMessage uses it to decide whether this
        // result may itself be undone later.
        val updateMessage = Message.obtain(mainHandler, 80001, message)
        updateMessage.arg1 = if (isFromUndoExpansion) 1 else 0

        // The message is obtained before pending 80001 messages are removed, so only older,
        // unhandled results are dropped and this one is then queued.
        mainHandler.removeMessages(80001)
        updateMessage.sendToTarget()
    }

    /**
     * Removing any pending 80002 first restarts the timer, so the zone lasts five seconds from the
     * last call. handleMessage clears the zone when 80002 arrives.
     */
    fun scheduleIgnoreZoneTimeout() {
        mainHandler.removeMessages(80002)

        mainHandler.sendEmptyMessageDelayed(80002, 5000L)
    }

    /**
     * Reads a CSV of key,value rows; rows with other keys are ignored and later rows win. For
     * example, rows "leading_bullet_point_char, -" and "trailing_bullet_point_char,;" give
     * Pair("-", ";"), because values are trimmed.
     */
    fun parseBulletConfig(customBullet: String): Pair<String, String> {
        // default bullet char : ⦿️
        var bulletConfig = Pair("\u29bf\ufe0f", "")

        // An empty config keeps the default leading bullet and an empty trailing one.
        if (customBullet.isEmpty()) return bulletConfig

        try {
            // A null read result returns the default. An exception stops parsing but keeps the
            // values read from earlier rows, because bulletConfig is updated row by row.
            val container = csvParser.read(StringReader(customBullet)) ?: return bulletConfig
            for (row in container.rows) {
                val field = row.getField(0)

                dc.c_2.c("AccessibilityService").a("getBulletActionConfig: row => $field")
                if (field.equals("leading_bullet_point_char")) {
                    bulletConfig = Pair(row.getField(1).trim(), bulletConfig.second)
                } else if (field.equals("trailing_bullet_point_char")) {
                    bulletConfig = Pair(bulletConfig.first, row.getField(1).trim())
                }
            }
        } catch (ex: Exception) {
            dc.c_2.c("AccessibilityService").a("Error parsing config csv, error $ex")
        }

        return bulletConfig
    }

    /**
     * Asks the app for the on-screen box of the shortcut's first character through the Android O
     * character-location extra data. For a snapshot with start 5 and end 9 it passes end - start =
     * 4 and start 5, refreshes focusedTextNode with them, and returns the first RectF, which is
     * the box of the character at index 5. It returns null below Android O, for a null snapshot,
     * when the refresh fails, or when no box comes back.
     */
    fun getCharacterLocation(fieldState: TextFieldState?): RectF? {
        var location: RectF? = null
        if (!isOreoOrAbove()) {
            return null
        }

        val bundle = Bundle()
        if (fieldState != null) {
            val start = fieldState.start
            val end = fieldState.end
            bundle.putInt(wQwIeEgPtKF.YNgbLeGSHuhc, end - start)
            bundle.putInt("android.view.accessibility.extra.DATA_TEXT_CHARACTER_LOCATION_ARG_START_INDEX", start)
            dc.c_2.c.b("Getting char position data for ${focusedTextNode?.availableExtraData}")

            val refreshed = focusedTextNode?.let { AccessibilityCompat.refreshWithExtraData(it, bundle) }
            // A failed refresh returns null. With no node, refreshed is null and the extras lookup
            // below returns null as well.
            if (refreshed == false) {
                return null
            }

            // Extras are read from the node that was refreshed with the arguments.
            val extras = focusedTextNode?.extras ?: return null
            if (extras.containsKey("android.view.accessibility.extra.DATA_TEXT_CHARACTER_LOCATION_KEY")) {
                val parcelables =
                    extras.getParcelableArray("android.view.accessibility.extra.DATA_TEXT_CHARACTER_LOCATION_KEY")
                if (parcelables != null && parcelables.isNotEmpty()) {
                    val parcelable = parcelables.firstOrNull()
                    if (parcelable != null) {
                        // Only the first character's box is returned; any further boxes the app
                        // reports are ignored.
                        location = parcelable as RectF
                        dc.c_2.a("Char position height => ${location.top} width => ${location.left}")
                    }
                }
            }
        }
        return location
    }

    /**
     * Main message handler for this service.
     */
    override fun handleMessage(msg: Message): Boolean {
        // 80001 applies an expansion result, 80002 ends the ignore zone and 80003 clears
        // ignoreTextChanges. Other codes only reach the recycle step.
        when (msg.what) {
            // Expansion update
            80001 -> {
                val obj = msg.obj
                // A message without an ExpansionData, text or phraseSettings returns false before
                // the recycle step.
                if (obj == null || obj !is ExpansionData) {
                    return false
                }
                val message: ExpansionData = obj
                val content = message.text ?: return false
                val settings = message.phraseSettings ?: return false

                // Action phrases are tried first, then image phrases. Ordinary text goes through
                // the input-method connection with the latest engine and through ACTION_SET_TEXT
                // otherwise.
                if (settings.isActionPhrase) {
                    val node = focusedTextNode
                    // With no focused node an action phrase does nothing at all, not even hide the
                    // overlay.
                    if (node != null) {
                        val actions = ArrayList<TextAction>()
                        // Each comma-separated part of the phrase content goes to
                        // TextActionParser.parse. Parts it returns null for are dropped, and the
                        // rest run in their listed order.
                        for (part in settings.content!!.split(",")) {
                            val action = TextActionParser.parse(part)
                            if (action != null) {
                                actions.add(action)
                            }
                        }

                        // The actions run before the overlay is hidden and the usage is counted.
                        applyTextActions(node, message, actions)

                        overlayInterfaceManager.hideCurrent()

                        e3.a_2.k().logEvent(
                            "FB_ACTION_PERFORMED_EVENT",
                            Bundle().apply {
                                putString(
                                    "FB_PERFORMED_ACTIONS",
                                    actions.joinToString(", ") { it.key() }
                                )
                            }
                        )

                        m0_2.s(
                            ioScope,
                            null,
                            null,
                            PhraseUsageCounter(
                                message,
                                null
                            ),
                            3
                        )
                    }
                } else if (settings.isImagePhrase) {
                    val node = focusedTextNode
                    if (node != null) {
                        // The shortcut is removed from the field, the image file's URI is put on
                        // the clipboard, and with autoPaste a paste step follows 300 ms later.
                        overlayInterfaceManager.hideCurrent()

                        val imageSettings = message.phraseSettings
                        if (imageSettings != null) {
                            run pasteImage@{
                                // Without a filename the whole block is left, so neither the field
                                // nor the clipboard changes.
                                val filename = imageSettings.content ?: return@pasteImage

                                val fieldState = message.fieldState
                                val cursorStart = fieldState?.start ?: 0
                                val cursorEnd = fieldState?.end ?: 0

                                try {
                                    // The latest engine selects the shortcut range and commits an
                                    // empty string. If input has not started, nothing is removed,
                                    // but the image still goes to the clipboard.
                                    if (isLatestExpansionEngineEnabled()) {
                                        val inputMethod = InputMethodHelper.getInputMethod(this)
                                        if (inputMethod != null && InputMethodHelper.isInputStarted(inputMethod)) {
                                            val currentMethod = InputMethodHelper.getInputMethod(this)
                                            if (currentMethod == null) {
                                                dc.c_2.c("AccessibilityService")
                                                    .b("pasteImage: currentInputConnection is null aborting")
                                                return@pasteImage
                                            }
                                            val connection =
                                                InputMethodHelper.getCurrentInputConnection(currentMethod)
                                            if (connection == null) {
                                                dc.c_2.c("AccessibilityService")
                                                    .b("pasteImage: currentInputConnection is null aborting")
                                                return@pasteImage
                                            }
                                            val state = message.fieldState
                                            InputMethodHelper.setSelection(
                                                connection,
                                                state?.start ?: 0,
                                                state?.end ?: 0
                                            )
                                            // Only the shortcut is removed here: the image is
                                            // pasted once it is on the clipboard (below).
                                            InputMethodHelper.commitText(connection, "")
                                        }
                                    } else {
                                        // The older engine removes [start, end) from the node's
                                        // text and passes the result and cursorStart to e3.a_2.
                                        // For "hi ;img there" with start 3 and end 7, the text
                                        // becomes "hi  there" and 3 is passed as the caret.
                                        val builder =
                                            SpannableStringBuilder(node.text)
                                                .removeRange(
                                                    cursorStart,
                                                    cursorEnd
                                                )

                                        e3.a_2.u(
                                            node, builder
                                        )
                                        e3.a_2.A(
                                            node,
                                            cursorStart
                                        )
                                    }

                                } catch (e: IndexOutOfBoundsException) {
                                    e3.a_2.l().a(e)
                                    e.printStackTrace()
                                } catch (e: NegativeArraySizeException) {
                                    e3.a_2.l().a(e)
                                    e.printStackTrace()
                                }

                                // The file is looked up by name in the images directory, and the
                                // URI FileProvider.d returns for it is what goes to the clipboard.
                                val file = File(
                                    getImagesDirectory(applicationContext), filename
                                )

                                val contentUri = FileProvider.d(
                                    this,
                                    file
                                )

                                copyImageUriToClipboard(
                                    getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager,
                                    this,
                                    contentUri
                                )

                                // NodeActionRunnable with code 0 runs on the main thread 300 ms
                                // later, and only when autoPaste is set.
                                if (imageSettings.autoPaste) {
                                    mainHandler.postDelayed(
                                        NodeActionRunnable(this, node, 0),
                                        300L
                                    )
                                }

                                e3.a_2.k().logEvent(
                                    "FB_IMAGE_PASTED_EVENT", Bundle.EMPTY
                                )

                                m0_2.s(
                                    ioScope,
                                    null,
                                    null,
                                    PhraseUsageRecorder(
                                        message,
                                        null
                                    ),
                                    3
                                )
                            }
                        }
                    }
                } else if (isLatestExpansionEngineEnabled()) {

                    dc.c_2.c("AccessibilityService")
                        .b("handleMessage: using latest expansion engine to perform expansion")
                    val inputMethod = InputMethodHelper.getInputMethod(this)
                    // If the input method has not started input, nothing is inserted and the
                    // message still counts as handled. A missing method or connection returns
                    // false.
                    if (inputMethod != null && InputMethodHelper.isInputStarted(inputMethod)) {
                        val currentMethod = InputMethodHelper.getInputMethod(this)
                        if (currentMethod != null) {
                            val connection = InputMethodHelper.getCurrentInputConnection(currentMethod)
                            if (connection != null) {
                                // An undo selects from the snapshot's start toward start plus the
                                // expanded text's length, then commits the original shortcut
                                // there, putting the typed shortcut back.
                                if (message.isUndo) {
                                    val start = message.fieldState?.start ?: 0
                                    val end = (message.expandedText?.length ?: 0) + start

                                    dc.c_2.a("${XgoGRVwqkphQ.ErBsqNaAhMZtoB}$start to $end")
                                    InputMethodHelper.setSelection(
                                        connection,
                                        start,
                                        end - 1
                                    )

                                    InputMethodHelper.commitText(
                                        connection,
                                        message.fieldState?.shortcut.toString()
                                    )

                                } else {
                                    // A normal expansion replaces the shortcut's selection with
                                    // the expanded text. The caret then moves to cursorPosition
                                    // when it is 0 or more.
                                    val state = message.fieldState
                                    InputMethodHelper.setSelection(
                                        connection,
                                        state?.start ?: 0,
                                        state?.end ?: 0
                                    )

                                    InputMethodHelper.commitText(
                                        connection,
                                        message.expandedText.toString()
                                    )

                                    dc.c_2.a("Inserting ${message.expandedText}")

                                    val cursor = message.cursorPosition
                                    if (cursor >= 0) {
                                        InputMethodHelper.setSelection(
                                            connection,
                                            cursor,
                                            cursor
                                        )
                                    }

                                    // Only a key-down Enter event is sent, and only when the
                                    // phrase asks for it.
                                    if (settings.pressEnter) {
                                        InputMethodHelper.sendKeyEvent(
                                            connection,
                                            KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER)
                                        )
                                    }
                                }

                                // Message 90002 goes to the overlay handler after each applied
                                // expansion, replacing one still pending.
                                overlayInterfaceManager.handler.apply {
                                    removeMessages(90002)
                                    sendEmptyMessageDelayed(
                                        90002,
                                        0L
                                    )
                                }

                                m0_2.s(
                                    ioScope,
                                    null,
                                    null,
                                    PhraseUsageIncrementer(
                                        message,
                                        null
                                    ),
                                    3
                                )

                                // Send app usage analytics
                                e3.a_2.k().logEvent(
                                    "FB_TEXT_EXPANSION_EVENT_NEW",
                                    Bundle().apply {
                                        putBoolean(
                                            "FB_CONTAINS_TASKER_VARS",
                                            message.containsTaskerVars
                                        )
                                        putBoolean(
                                            "FB_CONTAINS_LANTELIX_VARS",
                                            message.containsLantelixVars
                                        )
                                        putBoolean(
                                            "FB_IS_FROM_PHRASE_LIST",
                                            message.phraseSettings?.isFromPhraseList ?: false
                                        )
                                    }
                                )

                                // Update expanded counter
                                val internalPreferences = appStatePreferences.internalPreferences
                                // Running character total: a stored 120 plus a 30-character
                                // expansion gives 150, and undoing that expansion takes it back to
                                // 120.
                                val expCount: Int =
                                    if (message.isUndo) {
                                        internalPreferences.getInt(
                                            "EXPANDED_CHAR_COUNT_PREF_KEY",
                                            0
                                        ) - (message.expandedText?.length ?: 0)
                                    } else {
                                        internalPreferences.getInt(
                                            "EXPANDED_CHAR_COUNT_PREF_KEY",
                                            0
                                        ) + (message.expandedText?.length ?: 0)
                                    }

                                putInt(
                                    internalPreferences,
                                    "EXPANDED_CHAR_COUNT_PREF_KEY",
                                    expCount
                                )

                                val phrase = message.phraseSettings
                                // Undo stays available unless the phrase auto-pastes with undo
                                // disabled, or unless this result came from an undo (arg1 1). For
                                // a normal expansion with neither, lastExpansion keeps this
                                // message and undoPending turns true.
                                val keepForUndo =
                                    !(phrase?.autoPaste == true && phrase.disableUndo) && msg.arg1 == 0
                                undoPending = keepForUndo
                                val undoData = if (keepForUndo) message else null
                                lastExpansion = undoData
                                if (undoData != null) {
                                    // The kept result's text is replaced by what
                                    // InputMethodHelper.getSurroundingText returns, read after the
                                    // insertion.
                                    val surroundingText = InputMethodHelper.getSurroundingText(connection)
                                    undoData.text = surroundingText?.text
                                }

                                // The zone covers expansionStart to cursorPosition in the current
                                // view and window, so the restored shortcut is not expanded again
                                // right away. It is cleared after five seconds or on a context
                                // change.
                                if (message.isUndo) {
                                    val expansionText = message.fieldState?.shortcut ?: ""
                                    // Register a zone where the restored shortcut should not be expanded again
                                    ignoreZone = IgnoreZone(
                                        expansionText,
                                        Pair(message.expansionStart, message.cursorPosition),
                                        focusedTextNode?.viewIdResourceName,
                                        focusedTextNode?.windowId
                                    )

                                    scheduleIgnoreZoneTimeout()
                                }

                                // Returning here skips the recycle step at the end of the method.
                                return true
                            }
                        }
                        dc.c_2.c("AccessibilityService")
                            .b("handleMessage: currentInputConnection is null aborting")

                        return false
                    }
                    return true
                } else {
                    // Without the latest engine the whole field text is replaced by the message
                    // text through ACTION_SET_TEXT, so that text has to hold the complete new
                    // field content.
                    val data = Bundle().apply {
                        putCharSequence(
                            AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE,
                            content
                        )
                    }

                    // A missing node counts as a failed action.
                    val result = focusedTextNode
                        ?.performAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_SET_TEXT.id, data)
                        ?: false

                    dc.c_2.a("ACTION_SET_TEXT performed => $result")

                    // SetSelectionRunnable sets the caret 50 ms later, and only if the text was
                    // set.
                    if (result) {
                        mainHandler.postDelayed(
                            SetSelectionRunnable(message, this),
                            50L
                        )
                    }
                    // Unlike the steps below, message 90002 is sent whether or not the text was
                    // set.
                    overlayInterfaceManager.handler.apply {
                        removeMessages(90002)
                        sendEmptyMessageDelayed(
                            90002,
                            0L
                        )
                    }

                    if (result) {
                        val phrase = message.phraseSettings
                        // Same undo rule as the latest engine: undo is kept unless the phrase
                        // auto-pastes with undo disabled or the result came from an undo.
                        val keepForUndo =
                            !(phrase?.autoPaste == true && phrase.disableUndo) && msg.arg1 == 0
                        undoPending = keepForUndo
                        lastExpansion = if (keepForUndo) message else null

                        // The node is refreshed before its text is copied into lastExpansion. If
                        // the refresh reports a stale node, the stored text is left unchanged.
                        if (refreshTextFieldNode()) {
                            lastExpansion?.text = focusedTextNode?.text
                        }

                        if (message.isUndo) {
                            val expansionText = message.fieldState?.shortcut ?: ""
                            // Register a zone where the restored shortcut should not be expanded again
                            ignoreZone = IgnoreZone(
                                expansionText,
                                Pair(message.expansionStart, message.cursorPosition),
                                focusedTextNode?.viewIdResourceName,
                                focusedTextNode?.windowId
                            )
                            scheduleIgnoreZoneTimeout()

                            val zone = ignoreZone
                            dc.c_2.a(
                                "handleMessage: will avoid expanding shortcut ${zone?.shortcut} " +
                                        "between position ${zone?.range?.first} and ${zone?.range?.second}"
                            )
                        }
                        dc.c_2.c("AccessibilityService").a(
                            "handleMessage: expanding text for undo action ${msg.arg1 == 1}, " +
                                    "last expansion info is null => ${lastExpansion == null}"
                        )

                        m0_2.s(
                            ioScope,
                            null,
                            null,
                            PhraseUsageUpdater(
                                message,
                                null
                            ),
                            3
                        )

                        // Send app usage analytics
                        e3.a_2.k().logEvent(
                            "FB_TEXT_EXPANSION_EVENT",
                            Bundle().apply {
                                putBoolean(
                                    "FB_CONTAINS_TASKER_VARS",
                                    message.containsTaskerVars
                                )
                                putBoolean(
                                    "FB_CONTAINS_LANTELIX_VARS",
                                    message.containsLantelixVars
                                )
                                putBoolean(
                                    "FB_IS_FROM_PHRASE_LIST",
                                    message.phraseSettings?.isFromPhraseList ?: false
                                )
                            }
                        )

                        val internalPreferences = appStatePreferences.internalPreferences
                        val curExp: Int =
                            if (message.isUndo) {
                                internalPreferences.getInt(
                                    "EXPANDED_CHAR_COUNT_PREF_KEY",
                                    0
                                ) - (message.expandedText?.length ?: 0)
                            } else {
                                internalPreferences.getInt(
                                    "EXPANDED_CHAR_COUNT_PREF_KEY",
                                    0
                                ) + (message.expandedText?.length ?: 0)
                            }

                        putInt(
                            internalPreferences,
                            "EXPANDED_CHAR_COUNT_PREF_KEY",
                            curExp
                        )
                    }
                }
            }
            // Ignore zone timeout
            80002 -> {
                dc.c_2.a("Nullifying ignore zone data, cause of time out")
                ignoreZone = null
            }
            // Lets processTextChange handle text changes again under the latest engine.
            80003 -> {
                ignoreTextChanges = false
            }
        }

        // Recycling a message the looper is still dispatching throws IllegalStateException, which
        // is swallowed here.
        try {
            msg.recycle()
        } catch (e: IllegalStateException) {
            // ignore
        }

        return true
    }

    /**
     * Performs the text formatting and manipulation [actions] on the text of [target].
     */
    fun applyTextActions(
        target: AccessibilityNodeInfo,
        msg: ExpansionData,
        actions: ArrayList<TextAction>,
    ) {
        // Rebuilds the field text without the shortcut, then runs each action in order on the
        // holder's text, so every action sees the result of the ones before it. With the latest
        // engine each action works through the input method, and continue skips the node path.
        // Otherwise the text is written to target and a delayed runnable sets the caret or
        // selection. The method returns at once when text actions are not supported.
        if (!supportsTextActions()) return

        var fieldText = target.text
        // Runnables posted below receive this holder itself, so when they run they read whatever
        // text it holds then, including changes made by later actions in the loop.
        val message = Ref.ObjectRef<CharSequence>()
        // When e3.a_2.x accepts the node and its content description appears in the text, the
        // description is removed first, as in processTextChange.
        if (e3.a_2.x(target)) {
            val contentDescription = target.contentDescription
            if (!contentDescription.isNullOrEmpty()) {
                val currentText = fieldText!!
                if (currentText.contains(target.contentDescription)) {
                    fieldText = removeAll(currentText, target.contentDescription.toString())
                }
            }
        }
        message.element = SpannableStringBuilder(fieldText)

        // The shortcut range comes from the result's state: for "Dear ;sig" with start 5 and end
        // 9, the working text becomes "Dear ".
        val start = msg.currentState()?.startIndex() ?: 0
        val end = msg.currentState()?.endIndex() ?: 0

        // On a bad range the error is passed to e3.a_2.l() and the working text keeps the
        // shortcut.
        try {
            message.element = message.element.removeRange(start, end)
        } catch (e: IndexOutOfBoundsException) {
            e3.a_2.l().a(e)
        } catch (e: NegativeArraySizeException) {
            e3.a_2.l().a(e)
        }

        for (action in actions) {
            when (action.key()) {
                "[select_text_after_cursor_action]" -> {
                    // The selection starts at endIndex minus the shortcut length. endIndex 9 with
                    // shortcut ";sig" gives 5, and the span from 5 to the end of the working text
                    // is selected.
                    val shortcutLength = msg.currentState()?.shortcutText()?.length ?: 0

                    val selection = msg.currentState()?.let {
                        it.endIndex() - shortcutLength
                    } ?: 0

                    val len = message.element.length

                    // With the latest engine, the shortcut range goes to nb.a0_2.U and the new
                    // selection to nb.a0_2.W, and continue skips the node path.
                    if (isLatestExpansionEngineEnabled()) {
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.U(
                                it,
                                msg.currentState()?.startIndex() ?: 0,
                                msg.currentState()?.endIndex() ?: 0
                            )
                        }
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.W(it, selection, len)
                        }
                        continue
                    }
                    // On the node path the working text is written first, and the selection
                    // follows 50 ms later only while the node still refreshes.
                    e3.a_2.u(target, message.element)
                    if (refreshTextFieldNode()) {
                        mainHandler.postDelayed(SelectionRangeRunnable(target, selection, len), 50L)
                    }
                }

                "[copy_text_on_field_action]" -> {
                    // The whole working text, without the shortcut, goes to the clipboard, and the
                    // caret returns to the shortcut's start.
                    val cursor = msg.currentState()?.startIndex() ?: 0
                    clipboardManager.setPrimaryClip(
                        ClipData.newPlainText(
                            packageName, message.element
                        )
                    )
                    if (isLatestExpansionEngineEnabled()) {
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.U(
                                it,
                                msg.currentState()?.startIndex() ?: 0,
                                msg.currentState()?.endIndex() ?: 0
                            )
                        }
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.i(it, cursor)
                        }
                        continue
                    }
                    e3.a_2.u(target, message.element)
                    mainHandler.postDelayed(NodeSelectionRunnable(target, cursor, 2), 50L)
                }

                "[convert_to_numbered_list_action]" -> {
                    // Blank text is left alone. Non-blank lines are numbered from 1, blank lines
                    // are kept but not counted, and a line whose first word already equals its
                    // number is kept as it is. So "apples", "", "2 pears" becomes "1 apples\n\n2
                    // pears\n", with every line ending in a newline.
                    if (message.element.isBlank()) continue

                    val items = message.element.split("\n")
                    val spannable = SpannableStringBuilder()
                    var num = 0
                    for (item in items) {
                        val firstWord = item.split(" ").firstOrNull()
                        if (item.isBlank()) {
                            spannable.append("\n")
                            continue
                        }
                        num++
                        if (firstWord == num.toString()) {
                            spannable.append(item + "\n")
                            continue
                        }
                        spannable.append("$num $item\n")
                    }
                    message.element = spannable

                    if (isLatestExpansionEngineEnabled()) {
                        try {
                            // The state's caret is moved to the end of the new text before the
                            // state and text are handed to nb.a0_2.E.
                            msg.currentState()?.moveCursor(message.element.length)
                            InputMethodHelper.getInputMethod(this)?.let { nb.a0_2.T(it) }
                            InputMethodHelper.getInputMethod(this)?.let {
                                nb.a0_2.E(it, message.element, msg.currentState())
                            }
                        } catch (e: IndexOutOfBoundsException) {
                            e3.a_2.l().a(e)
                        } catch (e: NegativeArraySizeException) {
                            e3.a_2.l().a(e)
                        }
                        continue
                    }
                    e3.a_2.u(target, message.element)
                    if (refreshTextFieldNode()) {
                        // NodeCursorRunnable waits 150 ms and is posted only when the node
                        // refreshes.
                        mainHandler.postDelayed(NodeCursorRunnable(target, message, 0), 150L)
                    }
                }

                "[delete_all_text_on_field_action]" -> {
                    // Clears the field without touching the clipboard; cut_text_on_field_action
                    // below copies the text first.
                    if (isLatestExpansionEngineEnabled()) {
                        InputMethodHelper.getInputMethod(this)?.let { nb.a0_2.T(it) }
                        continue
                    }
                    e3.a_2.u(target, "")
                }

                "[move_cursor_to_end_action]" -> {
                    // The caret goes to the end of the working text, both in the state and in the
                    // field.
                    val len = message.element.length
                    msg.currentState()?.moveCursor(len)

                    if (isLatestExpansionEngineEnabled()) {
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.U(
                                it,
                                msg.currentState()?.startIndex() ?: 0,
                                msg.currentState()?.endIndex() ?: 0
                            )
                        }
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.W(it, len, len)
                        }
                        continue
                    }
                    e3.a_2.u(target, message.element)
                    mainHandler.postDelayed(NodeSelectionRunnable(target, len, 0), 50L)
                }

                "[copy_text_after_cursor_action]" -> {
                    // Copies from endIndex minus the shortcut length to the end, for example
                    // positions 5 to 12 of a 12-character text, and leaves the caret at that
                    // start.
                    val shortcutLength = msg.currentState()?.shortcutText()?.length ?: 0

                    val selection = msg.currentState()?.let {
                        it.endIndex() - shortcutLength
                    } ?: 0

                    val len = message.element.length

                    msg.currentState()?.moveCursor(selection)

                    try {
                        clipboardManager.setPrimaryClip(
                            ClipData.newPlainText(
                                packageName,
                                message.element.subSequence(selection, len)
                            )
                        )
                    } catch (e: IndexOutOfBoundsException) {
                        e3.a_2.l().a(e)
                        e.printStackTrace()
                    }

                    if (isLatestExpansionEngineEnabled()) {
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.U(
                                it,
                                msg.currentState()?.startIndex() ?: 0,
                                msg.currentState()?.endIndex() ?: 0
                            )
                        }
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.j(it, selection, len, selection)
                        }
                        continue
                    }
                    e3.a_2.u(target, message.element)
                    if (refreshTextFieldNode()) {
                        dc.c_2.c("AccessibilityService").a("Copy from $selection to $len")
                        mainHandler.postDelayed(NodeSelectionRunnable(target, selection, 4), 50L)
                    }
                }

                "[convert_to_bullet_list_action]" -> {
                    // Bullets come from parseBulletConfig on the settings' bulletConfig, or from
                    // its default. With leading "-" and an empty trailing bullet, "  milk "
                    // becomes "- milk \n". Blank lines stay, and a line whose first word already
                    // is the leading bullet is kept as it is.
                    if (message.element.isBlank()) continue

                    val items = message.element.split("\n")
                    val spannable = SpannableStringBuilder()

                    var customBullet = ""
                    val settings = msg.currentSettings()
                    if (settings != null) {
                        val config = settings.bulletConfig()
                        if (config != null) {
                            customBullet = config
                        }
                    }
                    val (beginningBullet, endingBullet) = parseBulletConfig(customBullet)

                    for (item in items) {
                        val firstWord = item.split(" ").firstOrNull()
                        if (item.isBlank()) {
                            spannable.append("\n")
                            continue
                        }
                        if (firstWord == beginningBullet) {
                            spannable.append(item + "\n")
                            continue
                        }
                        spannable.append("$beginningBullet ${item.trim()} $endingBullet\n")
                    }
                    message.element = spannable

                    if (isLatestExpansionEngineEnabled()) {
                        InputMethodHelper.getInputMethod(this)?.let { nb.a0_2.T(it) }
                        msg.currentState()?.moveCursor(message.element.length)
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.E(it, message.element, msg.currentState())
                        }
                        continue
                    }
                    e3.a_2.u(target, message.element)
                    if (refreshTextFieldNode()) {
                        mainHandler.postDelayed(NodeCursorRunnable(target, message, 0), 150L)
                    }
                }

                "[clean_trailing_whitespace_action]" -> {
                    // Only the end is trimmed, and the caret moves to the new end.
                    val trimmed = message.element.trimEnd()
                    message.element = trimmed
                    msg.currentState()?.moveCursor(trimmed.length)

                    if (isLatestExpansionEngineEnabled()) {
                        InputMethodHelper.getInputMethod(this)?.let { nb.a0_2.T(it) }
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.E(it, message.element, msg.currentState())
                        }
                    } else {
                        e3.a_2.u(target, message.element)
                    }
                    dc.c_2.a("Cursor point ${msg.currentState()?.startIndex()}")
                }

                "[delete_text_before_cursor_action]" -> {
                    // Removes everything before the shortcut start and moves the caret to 0: with
                    // start 5, "Dear John" becomes "John".
                    val cursor = msg.currentState()?.startIndex() ?: 0
                    msg.currentState()?.moveCursor(0)

                    try {
                        message.element = message.element.removeRange(0, cursor)
                    } catch (e: IndexOutOfBoundsException) {
                        e3.a_2.l().a(e)
                        e.printStackTrace()
                    } catch (e: NegativeArraySizeException) {
                        e3.a_2.l().a(e)
                        e.printStackTrace()
                    }

                    if (isLatestExpansionEngineEnabled()) {
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.U(
                                it,
                                msg.currentState()?.startIndex() ?: 0,
                                msg.currentState()?.endIndex() ?: 0
                            )
                        }
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.U(it, 0, cursor)
                        }
                        continue
                    }
                    e3.a_2.u(target, message.element)
                    mainHandler.postDelayed(NodeActionRunnable(this, target, 1), 50L)
                }

                "[clean_white_space_action]" -> {
                    // The caret target is startIndex minus the length of the left-trimmed text. If
                    // that exceeds the text length, one space is appended and the caret goes to
                    // the new end.
                    val trimmedLength = message.element.trimStart().length
                    var cursor = msg.currentState()?.let {
                        it.startIndex() - trimmedLength
                    } ?: 0

                    val state = msg.currentState()
                    if (state != null) {
                        if (cursor > message.element.length) {
                            var padded: CharSequence = message.element
                            val paddedLength = padded.length
                            if (paddedLength >= 0) {
                                val builder = StringBuilder()
                                builder.append(padded)
                                builder.insert(paddedLength, " ")
                                padded = builder
                            }
                            message.element = padded
                            cursor = padded.length
                        }
                        state.moveCursor(cursor)
                    }

                    // The text is trimmed at both ends only after the caret has been chosen from
                    // the untrimmed text.
                    message.element = message.element.trim()

                    if (isLatestExpansionEngineEnabled()) {
                        InputMethodHelper.getInputMethod(this)?.let { nb.a0_2.T(it) }
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.E(it, message.element, msg.currentState())
                        }
                        continue
                    }
                    e3.a_2.u(target, message.element)
                }

                "[cut_text_after_cursor_action]" -> {
                    // Copies the span from endIndex minus the shortcut length to the end, then
                    // removes it; a bad range leaves both the clipboard and the text unchanged.
                    val shortcutLength = msg.currentState()?.shortcutText()?.length ?: 0

                    val selection = msg.currentState()?.let {
                        it.endIndex() - shortcutLength
                    } ?: 0

                    val len = message.element.length

                    msg.currentState()?.moveCursor(message.element.length)

                    try {
                        clipboardManager.setPrimaryClip(
                            ClipData.newPlainText(
                                packageName,
                                message.element.subSequence(selection, len)
                            )
                        )

                        message.element = message.element.removeRange(selection, len)
                    } catch (e: IndexOutOfBoundsException) {
                        e3.a_2.l().a(e)
                        e.printStackTrace()
                    } catch (e: NegativeArraySizeException) {
                        e3.a_2.l().a(e)
                        e.printStackTrace()
                    }

                    if (isLatestExpansionEngineEnabled()) {
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.U(
                                it,
                                msg.currentState()?.startIndex() ?: 0,
                                msg.currentState()?.endIndex() ?: 0
                            )
                        }
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.o(it, selection, len, selection)
                        }
                        continue
                    }
                    // Without the latest engine the text is written only when the node refreshes.
                    if (refreshTextFieldNode()) {
                        e3.a_2.u(target, message.element)
                    }
                }

                "[clean_leading_whitespace_action]" -> {
                    // Removes leading whitespace and moves the caret left by the removed count: "
                    // hi" with the caret at 5 becomes "hi" with the caret at 2.
                    val trimmed = message.element.trimStart()
                    val removed = message.element.length - trimmed.length
                    message.element = trimmed

                    if (isLatestExpansionEngineEnabled()) {
                        InputMethodHelper.getInputMethod(this)?.let { nb.a0_2.T(it) }
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.E(it, message.element, msg.currentState())
                        }
                    } else {
                        e3.a_2.u(target, message.element)
                    }

                    // The field is written before the caret is adjusted; with no state the loop
                    // simply goes on.
                    val state = msg.currentState() ?: continue
                    state.moveCursor(msg.currentState()?.let { it.startIndex() - removed } ?: 0)
                }

                "[paste_text_on_field_action]" -> {
                    // The capture window is shown only while getClipboardText reads the clipboard,
                    // and is dismissed right after.
                    try {
                        clipboardCaptureOverlayUI.show()

                        dc.c_2.a("Cursor point: start of word${msg.currentState()?.startIndex()}")

                        // Inserts at the last caret position, or at the shortcut start when there
                        // is none. With start 4 and clipboard "abc", the text gets "abc" at index
                        // 4 and the caret moves to 7.
                        var start = msg.currentState()?.lastCursorPosition() ?: -1
                        if (start < 0) {
                            start = msg.currentState()?.startIndex() ?: 0
                        }

                        val clipboardContent = getClipboardText(clipboardManager)

                        // A negative start is clamped to 0 for the insert, while newCursor still
                        // uses the unclamped start.
                        val insert = if (start > 0) start else 0

                        val newCursor = clipboardContent.length + start
                        msg.currentState()?.moveCursor(newCursor)

                        clipboardCaptureOverlayUI.dismiss()

                        dc.c_2.a("Cursor point: start ${message.element}")
                        var updated: CharSequence = message.element
                        if (insert >= 0) {
                            val builder = StringBuilder()
                            builder.append(updated)
                            builder.insert(insert, clipboardContent)
                            updated = builder
                        }
                        message.element = updated

                        if (isLatestExpansionEngineEnabled()) {
                            InputMethodHelper.getInputMethod(this)?.let { nb.a0_2.T(it) }
                            InputMethodHelper.getInputMethod(this)?.let {
                                nb.a0_2.E(it, message.element, msg.currentState())
                            }

                            dc.c_2.a("Cursor point: insert: $insert last pos: $start")
                            continue
                        }

                        mainHandler.postDelayed(
                            y0_2(
                                target,
                                message,
                                this,
                                newCursor
                            ), 50L
                        )
                    } catch (e: WindowManager.BadTokenException) {
                        // A window token failure dismisses the capture window; an index error from
                        // the insert is only passed on and printed.
                        e3.a_2.l().a(e)
                        clipboardCaptureOverlayUI.dismiss()
                    } catch (e: IndexOutOfBoundsException) {
                        e3.a_2.l().a(e)
                        e.printStackTrace()
                    }
                }

                "[select_all_text_on_field_action]" -> {
                    // With the latest engine, SetSelectionRunnable handles the selection after 150
                    // ms and the field text is not rewritten.
                    if (isLatestExpansionEngineEnabled()) {
                        mainHandler.postDelayed(SetSelectionRunnable(this, msg), 150L)
                        continue
                    }
                    e3.a_2.u(target, message.element)
                    if (refreshTextFieldNode()) {
                        mainHandler.postDelayed(NodeCursorRunnable(target, message, 1), 150L)
                    }
                }

                "[copy_text_before_cursor_action]" -> {
                    // Copies the text before the shortcut start and keeps the caret there.
                    val cursor = msg.currentState()?.startIndex() ?: 0
                    try {
                        clipboardManager.setPrimaryClip(
                            ClipData.newPlainText(
                                packageName,
                                message.element.subSequence(0, cursor)
                            )
                        )
                    } catch (e: IndexOutOfBoundsException) {
                        e3.a_2.l().a(e)
                        e.printStackTrace()
                    }

                    if (isLatestExpansionEngineEnabled()) {
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.U(
                                it,
                                msg.currentState()?.startIndex() ?: 0,
                                msg.currentState()?.endIndex() ?: 0
                            )
                        }
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.j(it, 0, cursor, cursor)
                        }
                        continue
                    }
                    e3.a_2.u(target, message.element)
                    mainHandler.postDelayed(NodeSelectionRunnable(target, cursor, 3), 50L)
                }

                "[title_case_text_on_field_action]" -> {
                    // The text is lowercased in the default locale before d3_2.i builds the
                    // result.
                    val lowercase = message.element.toString().lowercase(Locale.getDefault())
                    message.element = d3_2.i(lowercase)

                    if (isLatestExpansionEngineEnabled()) {
                        InputMethodHelper.getInputMethod(this)?.let { nb.a0_2.T(it) }
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.E(it, message.element, msg.currentState())
                        }
                        continue
                    }
                    e3.a_2.u(target, message.element)
                    mainHandler.postDelayed(CursorToEndRunnable(this, target, msg, message, 2), 50L)
                }

                "[cut_text_before_cursor_action]" -> {
                    // Like the copy above, but the copied span is also removed and the caret moves
                    // to 0; a bad range changes neither the clipboard nor the text.
                    val cursor = msg.currentState()?.startIndex() ?: 0
                    msg.currentState()?.moveCursor(0)

                    try {
                        clipboardManager.setPrimaryClip(
                            ClipData.newPlainText(
                                packageName,
                                message.element.subSequence(0, cursor)
                            )
                        )

                        message.element = message.element.removeRange(0, cursor)
                    } catch (e: IndexOutOfBoundsException) {
                        e3.a_2.l().a(e)
                        e.printStackTrace()
                    } catch (e: NegativeArraySizeException) {
                        e3.a_2.l().a(e)
                        e.printStackTrace()
                    }

                    if (isLatestExpansionEngineEnabled()) {
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.U(
                                it,
                                msg.currentState()?.startIndex() ?: 0,
                                msg.currentState()?.endIndex() ?: 0
                            )
                        }
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.o(it, 0, cursor, 0)
                        }
                        continue
                    }
                    e3.a_2.u(target, message.element)
                    mainHandler.postDelayed(NodeActionRunnable(this, target, 2), 50L)
                }

                "[delete_text_after_cursor_action]" -> {
                    // Removes the span from endIndex minus the shortcut length to the end. The
                    // state's caret is set to the length measured before the removal.
                    val shortcutLength = msg.currentState()?.shortcutText()?.length ?: 0

                    val selection = msg.currentState()?.let {
                        it.endIndex() - shortcutLength
                    } ?: 0

                    val len = message.element.length

                    msg.currentState()?.moveCursor(message.element.length)

                    try {
                        message.element = message.element.removeRange(selection, len)
                    } catch (e: IndexOutOfBoundsException) {
                        e3.a_2.l().a(e)
                        e.printStackTrace()
                    } catch (e: NegativeArraySizeException) {
                        e3.a_2.l().a(e)
                        e.printStackTrace()
                    }

                    if (isLatestExpansionEngineEnabled()) {
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.U(
                                it,
                                msg.currentState()?.startIndex() ?: 0,
                                msg.currentState()?.endIndex() ?: 0
                            )
                        }
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.U(it, selection, len)
                        }
                        continue
                    }
                    e3.a_2.u(target, message.element)
                    mainHandler.postDelayed(NodeCursorRunnable(target, message, 0), 50L)
                }

                "[email_text_action]" -> {
                    // The working text is written to the field, then offered to email apps through
                    // ACTION_SENDTO with a mailto: URI and the text as EXTRA_TEXT.
                    if (isLatestExpansionEngineEnabled()) {
                        InputMethodHelper.getInputMethod(this)?.let { nb.a0_2.T(it) }
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.E(it, message.element, msg.currentState())
                        }
                    } else {
                        e3.a_2.u(target, message.element)
                    }
                    refreshTextFieldNode()
                    dc.c_2.c("AccessibilityService").a("Email text ${message.element}")
                    val emailIntent = Intent(Intent.ACTION_SENDTO).apply {
                        data = Uri.parse("mailto:") // only email apps should handle this

                        putExtra(Bqzda.Xcr, "")

                        putExtra(
                            Intent.EXTRA_TEXT,
                            message.element
                        )

                        // Starting an activity from a service context requires
                        // FLAG_ACTIVITY_NEW_TASK.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }

                    // Nothing is started when no app resolves the intent, so startActivity does
                    // not throw ActivityNotFoundException.
                    if (emailIntent.resolveActivity(packageManager) != null) {
                        startActivity(emailIntent)
                    }
                }

                "[upper_case_text_on_field_action]" -> {
                    // Uppercases in the default locale. With the latest engine the caret is then
                    // put back at the shortcut start.
                    message.element = message.element.toString().uppercase(Locale.getDefault())

                    if (isLatestExpansionEngineEnabled()) {
                        try {
                            InputMethodHelper.getInputMethod(this)?.let { nb.a0_2.T(it) }
                            InputMethodHelper.getInputMethod(this)?.let {
                                nb.a0_2.E(it, message.element, msg.currentState())
                            }

                            val cursorPoint = msg.currentState()?.startIndex() ?: 0

                            InputMethodHelper.getInputMethod(this)?.let {
                                nb.a0_2.W(it, cursorPoint, cursorPoint)
                            }
                        } catch (e: IndexOutOfBoundsException) {
                            e3.a_2.l().a(e)
                        } catch (e: NegativeArraySizeException) {
                            e3.a_2.l().a(e)
                        }
                        continue
                    }
                    e3.a_2.u(target, message.element)
                    mainHandler.postDelayed(CursorToEndRunnable(this, target, msg, message, 0), 50L)
                }

                "[move_cursor_to_start_action]" -> {
                    // The caret goes to 0 in the state and in the field; the text itself is
                    // rewritten only on the node path.
                    msg.currentState()?.moveCursor(0)

                    if (isLatestExpansionEngineEnabled()) {
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.U(
                                it,
                                msg.currentState()?.startIndex() ?: 0,
                                msg.currentState()?.endIndex() ?: 0
                            )
                        }
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.W(it, 0, 0)
                        }
                        continue
                    }
                    e3.a_2.u(target, message.element)
                    mainHandler.postDelayed(NodeSelectionRunnable(target, 0, 0), 50L)
                }

                "[cut_text_on_field_action]" -> {
                    // Copies the whole working text to the clipboard, then empties the field.
                    clipboardManager.setPrimaryClip(
                        ClipData.newPlainText(
                            packageName, message.element
                        )
                    )
                    if (isLatestExpansionEngineEnabled()) {
                        InputMethodHelper.getInputMethod(this)?.let { nb.a0_2.T(it) }
                        continue
                    }
                    e3.a_2.u(target, "")
                }

                "[share_text_action]" -> {
                    // The text is written first, and p5.o_2 is posted 250 ms later with the holder
                    // and this service.
                    if (isLatestExpansionEngineEnabled()) {
                        InputMethodHelper.getInputMethod(this)?.let { nb.a0_2.T(it) }
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.E(it, message.element, msg.currentState())
                        }
                    } else {
                        e3.a_2.u(target, message.element)
                    }

                    mainHandler.postDelayed(
                        p5.o_2(
                            message,
                            this,
                            2
                        ), 250L
                    )
                }

                "[select_text_before_action]" -> {
                    // Selects from 0 to the shortcut start.
                    val cursor = msg.currentState()?.startIndex() ?: 0

                    if (isLatestExpansionEngineEnabled()) {
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.U(
                                it,
                                msg.currentState()?.startIndex() ?: 0,
                                msg.currentState()?.endIndex() ?: 0
                            )
                        }
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.W(it, 0, cursor)
                        }
                        continue
                    }
                    e3.a_2.u(target, message.element)
                    if (refreshTextFieldNode()) {
                        mainHandler.postDelayed(NodeSelectionRunnable(target, cursor, 1), 50L)
                    }
                }

                "[lower_case_text_on_field_action]" -> {
                    // Lowercases in the default locale.
                    message.element = message.element.toString().lowercase(Locale.getDefault())

                    if (isLatestExpansionEngineEnabled()) {
                        InputMethodHelper.getInputMethod(this)?.let { nb.a0_2.T(it) }
                        InputMethodHelper.getInputMethod(this)?.let {
                            nb.a0_2.E(it, message.element, msg.currentState())
                        }
                        continue
                    }
                    e3.a_2.u(target, message.element)
                    mainHandler.postDelayed(CursorToEndRunnable(this, target, msg, message, 1), 50L)
                }
            }
        }
    }

    /**
     * False whenever supportsInputMethodApi is false. Otherwise the preference decides, and it
     * defaults to true because its default argument is that same check.
     */
    fun isLatestExpansionEngineEnabled(): Boolean {
        return if (
            supportsInputMethodApi()
        ) {
            userPreferences.getBoolean(
                R.string.latest_expansion_engine,
                supportsInputMethodApi()
            )
        } else false
    }

    /**
     * Tells whether the focused node can still take caret and selection steps. With the latest
     * engine ignoring text changes it reports true without touching the node, and with no node it
     * reports false. Otherwise it returns node.refresh(), and an IllegalStateException from
     * refresh counts as true.
     */
    fun refreshTextFieldNode(): Boolean {
        if (isLatestExpansionEngineEnabled() && ignoreTextChanges) {
            return true
        }

        return try {
            val node = focusedTextNode
            if (node != null) {
                val refreshed = node.refresh()
                if (!refreshed) {
                    dc.c_2.c("AccessibilityService").b("refreshTextFieldNodeOrRecycle: node is stale, recycling...")
                }

                refreshed
            } else {
                false
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
            dc.c_2.c("AccessibilityService").c(e, "refreshTextFieldNodeOrRecycle: error refreshing node!")

            true
        }
    }

    /**
     * Removes the typed shortcut by sending a result whose replacement is empty. With the latest
     * engine, expandedText becomes empty and the caret goes to the shortcut start. Otherwise text
     * becomes the field text without the shortcut, for ACTION_SET_TEXT to write: "ok ;tk" with
     * start 3 and end 6 gives "ok " and caret 3.
     */
    override fun onPhraseClicked(d: ExpansionData?, disableInputMethod: Boolean) {
        // The overlay is hidden only when disableInputMethod is true.
        if (disableInputMethod) {
            overlayInterfaceManager.hideCurrent()
        }

        if (d != null) {
            val state = d.fieldState
            if (state != null) {
                if (isLatestExpansionEngineEnabled()) {
                    d.expandedText = ""
                    d.cursorPosition = state.start

                } else {
                    val current = d.fieldState ?: return
                    d.text = current.text.replaceRange(current.start until current.end, "")
                    d.cursorPosition = current.start
                }

                dc.c_2.c("AccessibilityService").a("onPhraseActionClick: text to insert ${d.text}")
                // Sent as a non-undo result. handleMessage still needs text and phraseSettings on
                // it, or it drops the message.
                sendExpansionMessage(d, false)
            }
        }
    }

    override fun clearOverlayCallback() {
        // Drops the overlay manager's callback reference.
        overlayInterfaceManager.callback = null
    }

    override fun processText(it: String): String {
        return textProcessor.processText(it, null)
    }

    /**
     * Below Android O, or without a textClassification, nothing happens. Otherwise the shortcut is
     * removed first, and q_2 with code 21 is posted 500 ms later with this service and the
     * classification.
     */
    override fun showTextClassification(preview: ExpansionData?) {
        if (!isOreoOrAbove()) return
        if (preview != null) {
            val textClassification = preview.textClassification
            if (textClassification != null) {
                onPhraseClicked(preview, false)
                mainHandler.postDelayed(
                    q_2(21, this, textClassification),
                    500L
                )
                return
            }
        }
    }

    /**
     * Message 90006 replaces any pending one on the overlay handler before the result is sent as a
     * non-undo expansion.
     */
    override fun insertShortcutTrigger(p: ExpansionData?) {
        dc.c_2.c("AccessibilityService")
            .a("onShortcutTriggerCharsTyped: expansion trigger char typed, inserting ${p?.text}")

        overlayInterfaceManager.handler.apply {
            removeMessages(90006)
            sendEmptyMessageDelayed(
                90006,
                0L
            )
        }
        sendExpansionMessage(p, false)
    }

    /**
     * a0_2 receives the match, this service, the model and the snapshot, and is passed to m0_2.s
     * with mainScope. Message 90008 goes to the overlay handler right away, replacing one still
     * pending.
     */
    override fun expandPhraseModel(model: SimplePhraseModel, match: ShortcutMatch, fieldState: TextFieldState) {
        val expansionTask = a0_2(match, this, model, fieldState, null)
        m0_2.s(
            mainScope,
            null,
            null,
            expansionTask,
            3
        )

        overlayInterfaceManager.handler.apply {
            removeMessages(90008)
            sendEmptyMessage(90008)
        }
    }
}
