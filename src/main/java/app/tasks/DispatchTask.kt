/*
 * Runs one of eleven small jobs chosen by kind, after casting the three untyped operands to the
 * types that branch expects; kinds 0 to 9 each have a branch, and any other value, including a
 * negative one, falls into the last branch. A wrong operand type fails with a ClassCastException
 * before the branch does anything. The branches cover font loading with an executor, fragment view
 * transitions, work scheduling and lookup, non-fatal error persistence, backspace-to-undo of a
 * text expansion, and reporting a chosen phrase.
 */
package app.tasks

import android.database.Cursor
import android.graphics.Rect
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.view.menu.misc.UjCFfkn
import androidx.work.impl.WorkDatabase

import com.teldavo.lantelix.core.LantelixAccessibilityService

import app.overlay.OverlayState
import app.overlay.PhraseViewHolder
import app.util.LocationHelper

import concurrent.ObservableFuture
import crashevents.EventMetadata
import crashreport.MetricsRecorder
import database.BaseDatabase
import database.PooledQuery
import database.SqlQueryHolder
import dbutil.CursorUtil
import emoji.BackgroundFontLoader
import app.expansion.ExpansionResult
import app.expansion.IndicatorPrefs
import fontconfig.FontConfigFactory
import fragments.EffectOperation
import fragments.FragmentHolder
import fragments.FragmentTransitionHolder
import fragments.TransitionImpl
import fragments.TransitionSupport
import logging.WorkLogger
import queries.QueryFactory
import trace.Tracer
import androidx.work.impl.ExecutionListener
import work.TaskScheduler
import work.WorkRunner
import work.WorkRuntime
import work.WorkStarter
import work.WorkToken

import java.util.ArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor

import app.accessibility.TextProcessor

/**
 * A Runnable that performs one of several small tasks on up to three operands.
 *
 * @param kind Selects the task that [run] performs.
 */
class DispatchTask(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?, @JvmField val kind: Int) : Runnable {
   override fun run() {
      when (kind) {
         0 -> {
            val requestHolder = first as BackgroundFontLoader
            val requestFuture = second as com.google.api.client.util.e_2
            val retryPolicy = third as ThreadPoolExecutor

            try {
               // A null factory result is thrown here so that the catch below reports it the same
               // way as any other failure.
               val font = FontConfigFactory.create(requestHolder.context)
                  ?: throw RuntimeException("EmojiCompat font provider not available on this device.")

               val fontProvider = font.loader as FontProviderHolder
               // The executor is stored under the provider's lock, and before load is called
               // below, so it is already in place when loading starts.
               synchronized(fontProvider.lock) {
                  fontProvider.executor = retryPolicy
               }

               val fontCallback = FontCallback(requestFuture, retryPolicy)

               font.loader.load(fontCallback)
            } catch (t: Throwable) {
               // On any failure, the future receives the throwable and the executor is shut down,
               // so this attempt leaves no running pool behind.
               requestFuture.F(t)
               retryPolicy.shutdown()
            }
         }

         1 -> {
            val viewGroup = first as ViewGroup
            val view = second as View
            val fragmentHolder = third as FragmentHolder

            // The container ends the view's transition before the holder's effect operation is
            // marked complete.
            viewGroup.endViewTransition(view)
            (fragmentHolder.effectInfo.operation as EffectOperation).completeEffect(fragmentHolder)
         }

         2 -> {
            val inOperation = first as EffectOperation
            val outOperation = second as EffectOperation
            val transitionHolder = third as FragmentTransitionHolder

            // Only reads the operands; nothing is called on them.
            val inFragment = inOperation.fragment
            val outFragment = outOperation.fragment
            val sharedElements = transitionHolder.sharedElements
            val impl = TransitionSupport.platformImpl
         }

         3 -> {
            val impl = first as TransitionImpl
            val view = second as View
            val lastInEpicenterRect = third as Rect
            // Fills lastInEpicenterRect from the view's bounds through the static captureBounds
            // rather than through the cast instance.
            TransitionImpl.captureBounds(lastInEpicenterRect, view)
         }

         4 -> {
            val queryHolder = first as SqlQueryHolder
            val sql = second as String
            val inputArguments = third as List<*>
            throw NullPointerException()
         }

         5 -> {
            val scheduler = first as TaskScheduler
            val future = second as ObservableFuture<*>
            val runner = third as WorkRunner
            val tag = TaskScheduler.TAG

            // Starts as true, so a future that cannot deliver a value still asks for a reschedule.
            var reschedule = true
            try {
               reschedule = future.get() as Boolean
            } catch (e: InterruptedException) {
               // Keeps the default of rescheduling.
            } catch (e: ExecutionException) {
               // Keeps the default of rescheduling.
            }

            synchronized(scheduler.lock) {
               val id = com.bumptech.glide.c_2.q(runner.workSpec)
               val workSpecId = id.workSpecId
               // This is an identity check: the entry is removed only if it still maps to this
               // runner, so a different runner stored under the same id is kept.
               if (scheduler.findWorker(workSpecId) === runner) {
                  scheduler.removeWorker(workSpecId)
               }
               WorkLogger.get().debug(
                  tag,
                  TaskScheduler::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule
               )
               // Listeners are called while the scheduler lock is still held, each with the same
               // id and reschedule flag.
               for (listener in scheduler.listeners as ArrayList<ExecutionListener>) {
                  listener.onExecuted(id, reschedule)
               }
            }
         }

         6 -> {
            val starter = first as WorkStarter
            val token = second as WorkToken
            val extras = third as LocationHelper
            // Passes the token and the LocationHelper operand on to the starter's processor.
            starter.processor.startWork(token, extras)
         }

         7 -> {
            val workDatabase = first as WorkDatabase
            val name = second as String
            val runtime = third as WorkRuntime

            val workSpecQueries = workDatabase.w()
            val queryPool = PooledQuery.queryPool
            // Acquires a query with one bind slot; the SQL keeps work spec ids whose state is not
            // 2, 3 or 5 and that are linked to the given name in workname.
            val query = QueryFactory.acquire(
               "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM workname WHERE name=?)",
               1
            )
            query.bindText(name, 1)
            val db = workSpecQueries.db as BaseDatabase
            // Checks the database is not suspended before the query runs.
            db.assertNotSuspended()
            val cursor: Cursor = CursorUtil.query(db, query, false)
            // Copies every id out first; the finally block closes the cursor and releases the
            // pooled query even if reading throws.
            val ids = try {
               val list = ArrayList<String>(cursor.count)
               while (cursor.moveToNext()) {
                  list.add(cursor.getString(0))
               }
               list
            } finally {
               cursor.close()
               query.release()
            }

            // The ids are handled only after the cursor and query have been released.
            for (id in ids) {
               com.bumptech.glide.d_2.f(runtime, id)
            }
         }

         8 -> {
            val recorder = first as MetricsRecorder
            val exception = second as Throwable
            val customAttributes = third as Map<String, String>

            val controller = recorder.controller
            val thread = Thread.currentThread()
            val currentTimeMillis = System.currentTimeMillis()
            val handler = controller.uncaughtHandler
            // Nothing is written while an uncaught exception is being handled.
            if (handler == null || !handler.handling.get()) {
               // Converts milliseconds to whole seconds by integer division, so 12345678 ms
               // becomes 12345.
               val timestamp = currentTimeMillis / 1000L
               val sessionId = controller.currentSessionId()
               val tag = UjCFfkn.zopqLvpjEaaN
               if (sessionId == null) {
                  Log.w(tag, "Tried to write a non-fatal exception while no session was open.", null)
               } else {
                  val metadata = EventMetadata(sessionId, timestamp, customAttributes)
                  val writer = controller.eventWriter
                  val message = "Persisting non-fatal event for session " + metadata.sessionId
                  // Level 2 equals Log.VERBOSE, which matches the Log.v call below.
                  if (Log.isLoggable(tag, 2)) {
                     Log.v(tag, message, null)
                  }
                  // Stores the throwable with the calling thread, the type "error" and the
                  // metadata built above.
                  writer.persistEvent(exception, thread, "error", metadata, false)
               }
            }
         }

         9 -> {
            val result = first as ExpansionResult?
            val indicatorPrefs = second as IndicatorPrefs?
            val textProcessor = third as TextProcessor
            val entries = TextProcessor.entries
            val listener = textProcessor.listener

            // Proceeds when there is no result, no source, or a source that does not set
            // disableBackspaceToUndo to true.
            if (result?.source?.disableBackspaceToUndo != true) {
               Tracer.tag("TextProcessor").debug("detectUndo: detecting undo...")
               if (indicatorPrefs != null) {
                  try {
                     // A null text ends the task without doing anything.
                     val charSequence = indicatorPrefs.text ?: return
                     val current: String = charSequence.toString()

                     // Cursor position, falling back to the initial position when unset
                     var position = if (result != null) result.cursorPosition else -1

                     if (result == null) {
                        return
                     }

                     val initialPosition = result.initialPosition
                     if (position < 0) {
                        position = initialPosition
                     }

                     // The current text must equal the expanded text without the character before the cursor
                     val expandedText = result.text
                     // For example, if expandedText is "hello" and position is 5, index 4 is
                     // removed, so the current text must be "hell". A null expandedText never
                     // matches, so the task returns. Position 0 gives the range -1 until 0, which
                     // throws and is handled by the catch below.
                     if (current != expandedText?.replaceRange((position - 1) until position, "").toString()) {
                        return
                     }

                     val previous = result.previousState ?: return
                     var originalText = previous.originalText ?: return

                     val lastChar = originalText.last().toString()
                     val endsWithMatch = TextProcessor.trailingCharRegex.matches(lastChar)

                     var newPosition = previous.position

                     // A matching trailing character is removed and the cursor moves one place
                     // left. For example, a 4-character originalText with position 10 becomes 3
                     // characters with position 9.
                     if (endsWithMatch) {
                        originalText = originalText.replaceRange(
                           originalText.lastIndex until originalText.length,
                           ""
                        )
                        newPosition--
                     }

                     // The cursor position and the undo flag are set before the result is passed
                     // on to the listener below.
                     result.cursorPosition = newPosition
                     result.isUndo = true

                     // Put the original text back into the replaced range
                     result.text = previous.text.replaceRange(previous.rangeStart until previous.rangeEnd, originalText)

                     Tracer.tag("TextProcessor").debug("detectUndo: undo detected inserting ${result.text}!")
                     (listener as LantelixAccessibilityService).processExpansion(result, true)
                  } catch (e: IndexOutOfBoundsException) {
                     e.printStackTrace()
                     val service = listener as LantelixAccessibilityService
                     service.currentExpansion = null
                     service.isExpanding = false
                  }
               }
            }
         }

         else -> {
            val overlay = first as OverlayState
            val text = second as String?
            val holder = third as PhraseViewHolder
            val viewType = PhraseViewHolder.viewType

            val phraseListener = overlay.phraseListener
            if (phraseListener != null) {
               // A null text becomes empty, and a missing phrase gives id -1 and usage count 0.
               // The listener receives the usage count first, then the id, then the text.
               val phraseText = text ?: ""
               val id = holder.phrase?.id ?: -1L
               val usageCount = holder.phrase?.usageCount ?: 0
               (phraseListener as LantelixAccessibilityService).onPhraseChosen(usageCount, id, phraseText)
            }
         }
      }
   }
}
