/*
 * Provides one FlowCollector whose emit branches on kind: window layouts are reduced to a folding
 * feature, tracked state goes to a listener, a stored preference becomes SessionData, text events
 * drive the accessibility service's expansion handling, values get a running index, and the
 * remaining kinds emit a start command once. payload and source are cast differently for each
 * kind, so a collector built with the wrong pair fails with ClassCastException at its first emit.
 * The secondary constructor builds the start-once kind.
 */
package app.lantelix.flow

import android.os.Message
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowLayoutInfo
import checks.Conditions
import com.teldavo.lantelix.R
import com.teldavo.lantelix.core.LantelixAccessibilityService
import app.expansion.IndicatorPrefs
import kotlinx.coroutines.flow.FlowCollector
import flows.FlowCommand
import indexing.ImageOverlay
import logging.Logger2
import model.Spec
import prefkeys.PreferenceKeys
import app.preferences2.Preferences
import kotlinx.coroutines.CoroutineScope
import refs.BooleanHolder
import refs.IntHolder
import sessions.SessionData
import app.tasks.DispatchTask
import tracking.ChangeListener
import tracking.TrackedState

/** Flow collector whose behaviour is selected by [kind]; [payload] and [source] hold what that kind works on. */
class ExpansionCollector(
    val kind: Int,
    val payload: Any?,
    val source: Any?,
) : FlowCollector<Any?> {

    /**
     * Kind 5 takes the downstream collector as payload and the started flag as source, the layout
     * that emitStartIfNeeded casts them back to.
     */
    constructor(started: BooleanHolder, collector: FlowCollector<Any?>) : this(5, collector, started)

    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> { // forward the first folding feature of the layout, if there is one
                val collector = payload as FlowCollector<Any?>
                val layoutInfo = value as WindowLayoutInfo
                val feature = layoutInfo.displayFeatures.firstOrNull { it is FoldingFeature } as? FoldingFeature
                    ?: return
                collector.emit(feature)
            }
            1 -> {
                // Kind 1 emits nothing downstream; it hands source, as the Spec, and the new state
                // to the listener.
                val state = value as TrackedState
                (payload as ChangeListener).onChanged(source as Spec, state)
            }
            2 -> {
                val collector = payload as FlowCollector<Any?>
                val prefs = value as Preferences
                // When get returns null, a SessionData holding null is still emitted.
                val stored = prefs.get(PreferenceKeys.storedKey) as String?
                collector.emit(SessionData(stored))
            }
            3 -> { // text change: hand the event to the text processor
                val event = value as IndicatorPrefs
                // The event is handled only while Conditions.isActive reports true for the scope
                // held in payload.
                if (Conditions.isActive(payload as CoroutineScope)) {
                    val service = source as LantelixAccessibilityService
                    event.serviceState = service.currentState
                    val handler = service.textProcessor.handler
                    // The new message is obtained before removeMessages runs but is not queued
                    // yet, so the removal clears only older 100001 messages and leaves this newest
                    // event as the only one pending.
                    val message = Message.obtain(handler, 100001, event)
                    handler.removeMessages(100001)
                    message.sendToTarget()
                    // keep the pending expansion only while the cursor has not moved past it
                    if (service.expansionPending) {
                        val last = service.lastExpansion
                        if (last != null) {
                            var expectedCursor = last.cursorPosition
                            // A negative cursorPosition on the last expansion switches the
                            // reference to its position; for example cursorPosition -1 and
                            // position 12 give 12.
                            if (expectedCursor < 0) {
                                expectedCursor = last.position
                            }
                            val cursor = event.cursorPosition
                            // With reference 12, cursor 10 and non-empty text keep the expansion
                            // pending; cursor 13, or empty text, takes the else branch and clears
                            // it.
                            if (cursor <= expectedCursor && event.text.length != 0) {
                                // Undo is posted only when the backspace-to-undo preference is on,
                                // which defaults to true; the pending state stays set either way.
                                if (service.userPreferences.getBooleanPref(R.string.backspace_to_undo_pref_key, true)) {
                                    val processor = service.textProcessor
                                    val task = DispatchTask(service.lastExpansion, event, processor, 9)
                                    val taskHandler = processor.handler
                                    taskHandler.removeCallbacks(task)
                                    taskHandler.post(task)
                                }
                            } else {
                                Logger2.tag("AccessibilityService").log(
                                    androidx.datastore.preferences.protobuf.h_2.d(
                                        "processTextChangeEvent: last expansion cursor position => ", expectedCursor,
                                        ", cursor current position => ", cursor))
                                // Clearing both fields stops later events from being compared
                                // against this expansion.
                                service.lastExpansion = null
                                service.expansionPending = false
                            }
                        }
                    }
                }
            }
            4 -> { // pair each value with its running index
                val collector = payload as FlowCollector<Any?>
                val counter = source as IntHolder
                // The counter is read before it is incremented, so indices run 0, 1, 2 from a
                // fresh holder; after Int.MAX_VALUE the stored value wraps negative and the next
                // emit throws instead of emitting.
                val index = counter.value
                counter.value = index + 1
                if (index < 0) throw ArithmeticException("Index overflow has happened")
                collector.emit(ImageOverlay(index, value))
            }
            else -> emitStartIfNeeded((value as Number).toInt())
        }
    }

    /** Emits [FlowCommand.START] once, the first time a positive [count] arrives. */
    suspend fun emitStartIfNeeded(count: Int) {
        // Zero and negative counts are ignored without touching the flag, so a later positive
        // count can still send START.
        if (count > 0) {
            val started = source as BooleanHolder
            if (!started.value) {
                // The flag is set before emitting, so START is not sent a second time even if this
                // emit throws.
                started.value = true
                @Suppress("UNCHECKED_CAST")
                val collector = payload as FlowCollector<Any?>
                collector.emit(FlowCommand.START)
            }
        }
    }
}
