@file:JvmName("WindowLayouts")

package androidx.window.layout

import android.app.Activity
import kotlinx.coroutines.channels.ProducerScope

/**
 * Sends every window layout of [activity] that [tracker] reports into [scope] until the collector
 * goes away (the body of e0_2).
 */
suspend fun forwardWindowLayouts(tracker: WindowInfoTracker, activity: Activity, scope: ProducerScope<Any?>) {
    tracker.windowLayoutInfo(activity).collect { scope.send(it) }
}
