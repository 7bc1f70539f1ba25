package i4

/** datatransport's LogEventDropped.Reason under its minified name. */
typealias c_2 = com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
