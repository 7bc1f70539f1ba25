package crashevents

/** The session, time (seconds) and custom keys of a non-fatal event (library internal). */
class EventMetadata(
    @JvmField val sessionId: String,
    @JvmField val timestamp: Long,
    @JvmField val customAttributes: Map<String, String>,
)
