/*
 * Holds a fixed set of strings in one singleton object, which other code reads as message text,
 * keys, format patterns and SQL. Each entry is a @JvmField var. Java therefore sees a plain
 * mutable static field with no getter, and any assignment changes the value for every later reader
 * in the process.
 */
package com.google.firebase.pY

object IFVpDc {
    @JvmField var AFx = "addFontWeightStyle"
    @JvmField var BORtAsn = "  "
    @JvmField var BtgDopup = "pokeInt"
    @JvmField var DQIGDclvOUkvxy = "Null flags"
    @JvmField var EKsHeFrwLy = "Connection failure"
    @JvmField var EqaLFoHaiiHIugc = "Cannot fling without a LayoutManager set. Call setLayoutManager with a non-null argument."
    @JvmField var FFrB = "USER_VAR_NAMES_KEY"
    @JvmField var FdeYWI = "_npa"
    /**
     * Ends in a space, so any value appended after it is separated from the text.
     */
    @JvmField var HrKXSe = "Starting timer for "
    @JvmField var IpvaVyBuXjFZuR = "ExifInterface"
    @JvmField var MVHfwE = "zzj"
    @JvmField var MaQLLnaihXQPiN = "Protocol message had too many levels of nesting.  May be malicious.  Use setRecursionLimit() to increase the recursion depth limit."
    @JvmField var NEJnMJBg = ", blocking tasks = "
    /**
     * Format pattern with three %d slots, filled in the order length, index, limit. Passing fewer
     * than three arguments to String.format raises an exception.
     */
    @JvmField var OOWZOIMo = "Array length=%d, index=%d, limit=%d"
    @JvmField var OdLxxJMva = "FragmentManager"
    @JvmField var PhdeaGS = " importance"
    @JvmField var PkkERTP = "0"
    @JvmField var TlOWkACgP = "FB_PREMIUM_STATUS_REVOKED_EVENT"
    @JvmField var UBBfJJTIz = "Showing phrases matching "
    @JvmField var UpuXqI = "comparison_value"
    @JvmField var VVKCb = "JPEGInterchangeFormatLength"
    @JvmField var cnGhsMDvbFVA = "Name is required and can't be null. Type"
    @JvmField var dFvHIKoIEc = "Install Referrer Reporter is not available"
    @JvmField var hFxCz = "Mapping file ID is: "
    @JvmField var hmNdeKTEDOPv = ", country="
    @JvmField var iwMNQSPd = "measurement.config.url_authority"
    @JvmField var jwNtNEJUK = "item"
    @JvmField var ldUdtYfxEWn = ""
    @JvmField var mdVyPI = "parameterKey"
    /**
     * SQL WHERE fragment with two bind parameters, the app id and then the offset. LIMIT -1 sets
     * no row cap, so with offset 100 it matches every row for that app except the 100 with the
     * highest rowid.
     */
    @JvmField var nPwbSZ = "rowid in (select rowid from raw_events where app_id=? order by rowid desc limit -1 offset ?)"
    @JvmField var pIIjASRWrVl = "FragmentManager has not been attached to a host."
    @JvmField var piicSBLDIv = "experimentIds"
    @JvmField var popooUfVj = "Replacing variable "
    @JvmField var qOU = ""
    @JvmField var rwNNnOtBUTJcJ = "net.dinglisch.android.tasker.MESSAGE_ID"
    @JvmField var sItCUVCchw = "pricingPhases"
    @JvmField var saF = "valueAdapter"
    @JvmField var tXjWaJAfyfXTF = "SFIXED64"
    @JvmField var tmJBjrhGyJlg = "internal.logger"
    /**
     * One %s slot, filled with the required starting text.
     */
    @JvmField var uRNIePOwdHzDx = "key URI must start with %s"
    @JvmField var uprKSbUVtOil = "Unexpected primitive "
    @JvmField var vTZ = "observer"
    @JvmField var vgkgYnHtOtiBm = "dataViewModel"
    @JvmField var wYgqO = "source"
    @JvmField var wZrdgJCTvVcyiRX = "AppCompatDelegate"
    @JvmField var yLSyODqQcM = "null cannot be cast to non-null type com.squareup.wire.ProtoAdapter<kotlin.Any>"
    @JvmField var zRHrJDAxpJANkFN = "event_metadata"
    @JvmField var zipemS = "plaintext length can not exceed "
}
