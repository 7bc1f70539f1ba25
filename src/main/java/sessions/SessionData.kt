package sessions

/** The stored sessions data: the id of the last session, if any (library internal). */
data class SessionData(val sessionId: String?)
