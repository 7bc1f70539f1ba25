package sessions

/** Firebase Sessions: the installation id and its auth token. */
class InstallationIdResult(@JvmField val installationId: String, @JvmField val authToken: String)

/** Firebase Sessions' session generator. */
interface SessionGenerator
