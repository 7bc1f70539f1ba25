package crashreport

import crashevents.EventMetadata
import java.util.concurrent.atomic.AtomicBoolean

/*
 * Crashlytics non-fatal event recording (library internals, DispatchTask kind 8).
 */

/** Records non-fatal events through its [controller]. */
class MetricsRecorder(@JvmField val controller: CrashController)

/** The session state of the crash reporter. */
class CrashController(
    @JvmField val eventWriter: EventWriter,
    @JvmField val uncaughtHandler: UncaughtHandler?,
) {
    @JvmField
    var sessionId: String? = null

    fun currentSessionId(): String? = sessionId
}

/** The uncaught-exception handler; [handling] is set while it handles a crash. */
class UncaughtHandler {
    @JvmField
    val handling = AtomicBoolean(false)
}

/** Writes an event to the session's event files. */
fun interface EventWriter {
    fun persistEvent(exception: Throwable, thread: Thread, type: String, metadata: EventMetadata, isFatal: Boolean)
}
