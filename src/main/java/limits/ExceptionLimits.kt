package limits

/** Crashlytics' session settings: how many custom exception events a session keeps. */
class ExceptionLimits(@JvmField val maxCustomExceptionEvents: Int)
