/*
 * Holds a fixed set of text values as fields of a single shared object: messages, keys, tag names
 * and one SQL statement. Each field is a @JvmField var, so Java code reads and writes it as a
 * plain static field with no getter. Any write is seen by every later reader. The object has no
 * methods and no order among its fields; callers join some entries, such as those ending in a
 * space or colon, with their own text.
 */
package kotlin.iyxV

/**
 * Kotlin creates the single instance on first access; because every field is a var, callers cannot
 * assume a field still holds the text it started with.
 */
object PwikbNotvb {
    @JvmField var KYOvozDg = ") is unexpected for tag: "
    @JvmField var KpxJNpD = "id"
    @JvmField var CeoEOYpSZFdQOc = "obfuscatedProfileId"
    @JvmField var Cklz = "experiment_id("
    @JvmField var WwyQIFdOiaa = "usage_count"
    @JvmField var ECNTzCovvqZrZW = "Cannot register already registered manager"
    @JvmField var YLBrDAm = "val cannot be null"
    @JvmField var siyEr = "H"
    @JvmField var BLMRThGFR = "Failed to get Google certificates from remote"
    @JvmField var pQZDJPbblNJ = "FirebaseCrashlytics"
    @JvmField var EJHboYHd = "com.google.android.gms"
    @JvmField var FYMM = "PNG_A"
    @JvmField var MECbg = "Missing required view with ID: "
    @JvmField var GVORUSofdBb = "disableStandaloneDynamiteLoader2"
    @JvmField var GfeS = ""
    @JvmField var ILpaERMtpPYV = "service probably died"
    @JvmField var JAQiKTTpHFznnD = "auto"
    @JvmField var Jis = "alg"
    @JvmField var rdz = " (gzip)"
    @JvmField var KEgcZvsddT = ""
    @JvmField var KUpOtXocRi = "DESCRIPTION_VAL_BUNDLE_KEY"
    @JvmField var OCYUtAYrXlypw = "Worker result"
    @JvmField var XlPnxM = "<this>"
    @JvmField var tFwcVLVMs = " Pager class: "
    @JvmField var QUSjbiiqEvmno = "double"
    @JvmField var QmLBnEBGwNrNkY = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var QrkQMgbYIUKvFZA = "app"
    @JvmField var QusytOeExTFOruz = "SupportSQLite"
    @JvmField var WIFOqrO = "enablePendingPurchases"
    @JvmField var tiYJEcJflXzPS = "varName"
    @JvmField var XgHOdxnpxEPDd = "uimode"
    /**
     * Ends in a space so a caller can append a name straight after it.
     */
    @JvmField var ryslKRle = "Calling connect() while still connected, missing disconnect() for "
    @JvmField var Xroiutlpbgso = "Property filter had no property name. Audience definition ignored. appId, audienceId, filterId"
    @JvmField var oEvGUnewohuJEL = "RecyclerView"
    @JvmField var Zdir = ", crashed="
    @JvmField var aLtjjAdrGJXmLGq = "sessionData"
    @JvmField var ctUSLOPESutFv = "FragmentManager"
    @JvmField var hENKmgkhlDd = "There was an exception while unbinding service!"
    @JvmField var XeHUOCBIZKm = "Removing dead client from list: "
    @JvmField var hXPSxrWhkvkZOZ = "GoogleSignInActivity"
    @JvmField var jzkIBVLY = "measurement.test.double_flag"
    @JvmField var kLzpkPFcYKyCjl = "ACTION_PRESS_AND_HOLD"
    @JvmField var lbYl = "Op is being set to null"
    /**
     * IF NOT EXISTS leaves an existing table untouched, so running this more than once is
     * harmless; variable_name is the non-null primary key, so a second row with the same name
     * conflicts, while value may be null.
     */
    @JvmField var xjnFvFyve = "CREATE TABLE IF NOT EXISTS `tasker_user_variables` (`variable_name` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`variable_name`))"
    @JvmField var mFCCMUMBq = "actionEditorAdapter"
    @JvmField var PKvDsusn = "null cannot be cast to non-null type kotlin.collections.List<androidx.window.sidecar.SidecarDisplayFeature>"
    @JvmField var rfRhoFKBT = "operation.fragment.mView"
    @JvmField var rqITYuF = "}"
    @JvmField var sPyhrINQia = "<this>"
    @JvmField var OTRFbRQOIp = "Value must be specified with a numeric type."
    @JvmField var OCbRdWicgmPgkHk = "-"
    @JvmField var snyTyENgxLFRa = "other"
    @JvmField var Kwvyqq = ". Requires device idle."
    @JvmField var uVzcdnoTlgxEfje = " thrown from get()]"
    @JvmField var vpM = ", new value "
}
