/*
 * Provides shared string data as @JvmField fields of one object, so Java callers read each as a
 * static field of BlcmjmsJuPTlW without a getter. Each entry is a var, so its text can change at
 * runtime and all later readers see the change. The values mix full messages, keys, names, SQL
 * pieces and format patterns. Several are incomplete on their own and must be joined with runtime
 * values or passed to a formatter.
 */
package com.google.android.material.internal.enLq

object BlcmjmsJuPTlW {
    @JvmField var BCwHwCcHOZyQs = "uiReceiver"
    @JvmField var BHl = "context"
    @JvmField var BmJACOex = "com.android.vending"
    /**
     * Stops after the opening parenthesis, so it is valid SQL only once a list of ids and a
     * closing ")" are appended.
     */
    @JvmField var DFdxoTCmLxJ = "DELETE FROM phrases WHERE id IN ("
    @JvmField var EBhDanPfnaPS = "measurement.upload.max_realtime_events_per_day"
    @JvmField var GfUFBLDwkCYFsKP = "Failed to send measurementEnabled to the service"
    @JvmField var IKXUNhSKxX = "android.intent.action.TIMEZONE_CHANGED"
    @JvmField var ILdZUgfakUjw = "app2"
    @JvmField var LtgfwLsjQhSymNE = "input_assistant_enabled"
    @JvmField var MSY = "[month/n]/[day/n]/[year/nf]"
    @JvmField var MwRJzXbv = "-256"
    @JvmField var NdJQUSeWylMasm = "value"
    @JvmField var NsuqQd = "Invalid corner type."
    @JvmField var NzDLwbPXsJ = "outState"
    @JvmField var PuucpavTDCEedHo = "RESUME_TOKEN"
    @JvmField var QkXoA = "offerTags"
    @JvmField var RCgPHjGBk = "PurchaseHistoryRecord. Json: "
    /**
     * Has one %s placeholder, so String.format fills it with a single argument, e.g. passing "Foo"
     * gives "Could not instantiate Foo."
     */
    @JvmField var STlPc = "Could not instantiate %s."
    @JvmField var SsdSphhcSRHIOG = "null cannot be cast to non-null type java.util.ArrayList<T>"
    @JvmField var StrdFdWobm = "<this>"
    @JvmField var TIAZr = "remainingQuantity"
    @JvmField var TsQvHsJhKBPCJ = ", textFieldPosition="
    @JvmField var WWbCIt = "An error occurred while retrieving billing override."
    @JvmField var aCuJofVpUSgTb = "Restore State failed: destination "
    @JvmField var bEFIlj = "name"
    /**
     * The four leading spaces indent this label when it is printed under a heading line.
     */
    @JvmField var cjJUzcmqDCYz = "    verticalBias"
    @JvmField var dIxpyCbEC = "appStatePreferences"
    /**
     * Ends with a newline and four spaces, so the first conflicting field starts on its own
     * indented line.
     */
    @JvmField var dhUas = "Conflicting fields:\n    "
    @JvmField var eKUQjFkXFCewm = "inflate(...)"
    @JvmField var ecrGqaIOgridoF = "android.intent.extra.STREAM"
    @JvmField var emVOkauGFKGelA = "DOUB"
    @JvmField var iVe = " scrap "
    @JvmField var jSCKqLFSLWzbxh = "ResourcesCompat"
    @JvmField var jVuKMeAl = "invalid metadata codepoint length"
    @JvmField var lrJ = "com.google.android.gms.dynamiteloader.DynamiteLoaderV2"
    @JvmField var nXIMrBsVkVrflTa = "kotlinx.coroutines.DefaultExecutor"
    @JvmField var ndwDtHeovy = " mRemoving="
    @JvmField var pqbHSux = "Required parameter requestId must be specified."
    @JvmField var qRt = " timings: "
    @JvmField var qxznafpLEubX = "Dynamic intent resolution failed: "
    @JvmField var siEczzAH = "While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length."
    @JvmField var tuDv = "Do not set the background; Chip manages its own background drawable."
    @JvmField var vcxqZY = "UNKNOWN, cause=["
    @JvmField var vnoDA = "com.twofortyfouram.locale.intent.extra.BUNDLE"
    @JvmField var wxwIAbzeJtSfF = "other"
    @JvmField var xCUzq = "Cold start detected."
    /**
     * A single space, used as a separator between joined values.
     */
    @JvmField var zhItDwtPSLmy = " "
}
