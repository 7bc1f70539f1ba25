package org.apache.http.impl.client.eEgi

import app.cleanup.strings.StringConstants as CleanupStrings
import app.constants2.StringConstants as Constants2Strings
import com.google.api.client.googleapis.OiP.FHZccuQ

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object Bqzda {
    @JvmField var HdqNyGSDJJlNh: String = "Restoring selection "
    @JvmField var RfeYbhA: String = Constants2Strings.applicationContextExpr
    @JvmField var XSXZXQbYqP: String = CleanupStrings.nightModeLabel
    @JvmField var Xcr: String = "android.intent.extra.SUBJECT"
    @JvmField var bfQvqN: String = "window_flags"
    @JvmField var jfh: String = FHZccuQ.PYGAgbKyXufq
}
