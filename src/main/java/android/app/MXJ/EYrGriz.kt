/*
 * Holds a flat table of compile-time String constants in a singleton object that has no state,
 * methods or behaviour. The values include keys, log and exception texts, an SQL query and a
 * regular expression, in no grouping by purpose. Each member is a const val, so the compiler
 * copies the literal into every place that uses it. Changing a value here therefore takes effect
 * only after the callers are recompiled too.
 */
package android.app.MXJ

object EYrGriz {
    const val ZXhiPZrQu: String = ""
    const val zuFs: String = "tagHandler"
    const val akSnzvjmiGiJ: String = "position"
    const val OtvYgmuebTCGi: String = "view"
    const val dPbuidw: String = "savedInstanceState"
    const val DdrCoCjiQR: String = "NETSCAPE2.0"
    const val cTPCAROptczU: String = "applicationBuild"
    const val FsobCDohTeggCi: String = "payload_encoding"
    const val VixFsQwKvrug: String = "trigger_max_content_delay"
    const val wDvOLbjyH: String = "Please set your Project ID. A valid Firebase Project ID is required to communicate with Firebase server APIs: It identifies your application with Firebase.Please refer to https://firebase.google.com/support/privacy/init-options."
    const val cQktMRJMWWKXP: String = "Closing task for report: "
    const val QXFBPa: String = "Event filter had no event name. Audience definition ignored. appId, audienceId, filterId"
    const val tzlnestJN: String = "API_VERSION_UPDATE_REQUIRED"
    const val wrufrrohB: String = "Billing service connected."
    const val CgkjSP: String = "FIXED32"
    const val AdZgZMa: String = "Missing required view with ID: "
    const val tIVqNKcyoUtGz: String = "Mapping file ID is: "
    const val RBcfUCmfQCL: String = ".array()"
    const val spgLkYaZGwLi: String = "DynamiteLoaderV2 was not cached."
    const val ZEpYqluFXHcd: String = "rw"
    const val gFMCnPAnntfdfU: String = "errorCode"
    const val FTJozuwtAWosIr: String = "preferences_"
    const val IKsubrGLKZxO: String = "(2)Error querying user properties"
    const val HEyLxMF: String = "getConstructorId"
    const val GpPjfJzSXOwcZ: String = "The task is already complete."
    const val KuzkyuVAwztrOrb: String = "writer"
    const val DIabkBAA: String = "Missing required properties:"
    const val bopWHyFiqEofgU: String = "ThumbnailImage"
    const val Ijzhbgb: String = "origin"
    const val AZeMegsfZpO: String = "The android:onClick attribute cannot be used within a restricted context"
    const val ZxKnzUwxkUwl: String = "ordersMap.values"
    const val HOQEpUddZT: String = "JsonWriter is closed."
    /**
     * Parameterised SQL with one positional placeholder, so the caller must bind exactly one
     * argument, a cutoff compared against timestamp_ms. GROUP BY returns one row per
     * transport_name holding the count of its older events, and it returns no rows when nothing is
     * older than the cutoff.
     */
    const val sshuzCBN: String = "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name"
    const val HKxvBmNDdw: String = " when getView() is null i.e., before onCreateView() or after onDestroyView()"
    const val YVf: String = "Map entry with null value"
    const val onDx: String = "Unable to instantiate fragment "
    /**
     * The backslash escapes the dollar sign so Kotlin keeps it as a literal character instead of
     * starting a string template; the stored value is the eight characters $Builder.
     */
    const val yXK: String = "\$Builder"
    /**
     * This exact text is also declared in AppMessages and LogMessages; each copy is inlined
     * separately, so editing one does not change the others.
     */
    const val xvFW: String = "call to 'resume' before 'invoke' with coroutine"
    const val XFUBMJTrCKUibgM: String = "shortcut"
    const val WsDRWlBlnelvTRI: String = "PUT"
    const val PDkHjfMEWbHjc: String = "Dynamic "
    const val JMDMghznFf: String = "InstallationTokenResult{token="
    const val MFcvMPVzMQgaLf: String = "WorkProgress"
    const val QMmHLVbN: String = "Dispatchers.Default"
    /**
     * Regular expression anchored at both ends: it matches only the whole text _cc followed by
     * exactly one digit from 1 to 5. For example, _cc3 matches while _cc6, _cc12 and x_cc1 do not.
     * The escaped dollar is the end anchor, not a template, and {1} is redundant with a single
     * character class.
     */
    const val ftYaaMOZF: String = "^_cc[1-5]{1}\$"
    const val qRVLkaknhUUY: String = "parameterValue"
    const val uQeJzdO: String = "id"
    const val wHxAfnuFhUfW: String = ""
    const val zYLKuLN: String = ", data="
}
