/*
 * Gathers message fragments, SQL text, keys and class names as @JvmField fields of one object,
 * which Java sees as static fields of MkagGErKqZYj. Each field is a var, so it can be reassigned
 * at runtime and every later reader gets the new text. Many entries are only pieces of a message,
 * such as a lone bracket or a leading-comma label, and make sense only once concatenated with the
 * values they surround.
 */
package com.google.android.gms.measurement.mVTW

object MkagGErKqZYj {
    @JvmField var AevnkWQkdGHLHD = " of "
    @JvmField var CGQNLx = " is not associated with a Fragment."
    @JvmField var Cem = "INTEGER"
    /**
     * Has spaces on both sides and ends with a colon, so the size value is appended straight after
     * it.
     */
    @JvmField var DJtqEulixlCGLdi = " cannot be larger than the buffer size: "
    @JvmField var EppdlykxtEzp = "GoogleCertificates"
    @JvmField var GMFlCvyoBMG = "third_party_licenses"
    @JvmField var IUfvzRU = "call to 'resume' before 'invoke' with coroutine"
    /**
     * A lone closing parenthesis that ends text opened earlier in a built message.
     */
    @JvmField var LLPbOKLbzMFGZm = ")"
    @JvmField var LNBYVxwyujLBKXE = "() method"
    @JvmField var MvTZHoTkrBaQ = "FragmentStrictMode"
    @JvmField var NXqhpMJj = "getItem(index)"
    @JvmField var ODyTW = ", code="
    @JvmField var OPBS = "zzj"
    @JvmField var OVw = "name"
    /**
     * Ends with ": " so the detail that follows stays readable.
     */
    @JvmField var ObHSrTTGtml = "CodedOutputStream was writing to a flat byte array and ran out of space.: "
    @JvmField var Pfn = "fewShortcutsLeftSnackbar"
    @JvmField var RbmAG = "journal.tmp"
    @JvmField var RtKTR = "other"
    @JvmField var SBzfvuIwCLE = "[clipboard]"
    @JvmField var TMpkVlIGUiUqQzR = "MESSAGE"
    @JvmField var UDg = "Missing required properties:"
    @JvmField var VOiLMWeYSL = "last_enqueue_time"
    @JvmField var VoUssGBce = "Infinity"
    @JvmField var Xvf = "com.google.android.gms.signin.internal.idTokenRequested"
    @JvmField var ZSxktV = "PlayCore"
    /**
     * A charset name of the kind taken by the standard charset lookup.
     */
    @JvmField var ZZHzm = "UTF-8"
    @JvmField var abyToPs = "android:visibility:parent"
    /**
     * Starts with a comma and ends with ": ", so the computed CRC number follows it directly.
     */
    @JvmField var agJ = ", calculated CRC value: "
    @JvmField var bIBBqDISKzZ = " uptimeMillis"
    @JvmField var dXBjCk = "Not logging ad exposure. Less than 1000 ms. exposure"
    @JvmField var eeg = "modelClass.constructors"
    /**
     * A SQL selection with a single ? placeholder, so exactly one bound value is needed.
     */
    @JvmField var ehwd = "rowid <= ?"
    @JvmField var ftCrCitKsODwpD = "Module with the Main dispatcher is missing. Add dependency providing the Main dispatcher, e.g. 'kotlinx-coroutines-android' and ensure it has the same version as 'kotlinx-coroutines-core'"
    /**
     * A full SQL statement, including its trailing semicolon.
     */
    @JvmField var gToBT = "ALTER TABLE events ADD COLUMN last_sampling_rate INTEGER;"
    @JvmField var jBVBxONAWfo = "direct"
    @JvmField var jFwQiLu = "CLOSED"
    @JvmField var mOxfTqIP = "data"
    @JvmField var mWHrQtqJhhXrcF = "path"
    @JvmField var mXEpDEoWk = "}"
    @JvmField var mwnBI = "Failed to merge filter"
    @JvmField var nNcBHnWred = "JsonAdapter isn't ready"
    /**
     * Plain text, not a format call, so nothing is substituted into it.
     */
    @JvmField var odpErdGwxifkV = "java.lang.String.format(format, *args)"
    @JvmField var oiKK = "SupportSQLite"
    @JvmField var pRTBpJndQgPAo = "androidx.recyclerview.widget.RecyclerView"
    @JvmField var pwUHchApx = "PARSED_PHRASE_BUNDLE_KEY"
    @JvmField var tcrMAytIPwzWzGs = "Action not implemented"
    @JvmField var uqHUpKE = "id"
    @JvmField var yeVMrFfGVV = "OUT_STATE_TRIGGER_KEYBOARD_ACTION_KEY"
    @JvmField var zChh = "EXISTING_USERNAME"
    @JvmField var zFrmGAzaMCeLcGQ = ", resource="
    /**
     * Differs from the value two lines up only by the newline escape, which ends the line after
     * the brace.
     */
    @JvmField var zSXAgT = "}\n"
}
