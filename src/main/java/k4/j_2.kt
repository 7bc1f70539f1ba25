package k4

/** datatransport's event uploader as the decompiled code reads it: c and i are its event store. */
class j_2(@JvmField val c: Any, @JvmField val i: Any)
