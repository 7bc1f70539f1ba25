package k4

/** A dropped-events record: how many events of a log source were dropped, and why. */
class i_2(@JvmField val count: Long, @JvmField val logSource: String, @JvmField val reason: i4.c_2)
