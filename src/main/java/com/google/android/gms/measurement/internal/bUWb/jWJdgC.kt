/*
 * Keeps a flat set of message fragments, keys, SQL text and type names as @JvmField fields of one
 * object, so Java code reads each as a static field of jWJdgC. Each field is a var, so its text
 * can be reassigned at runtime, and every reader sees whatever was assigned last. Nothing here
 * runs or depends on call order; the only rule is that fragment values must be joined with the
 * values they frame to make a full message.
 */
package com.google.android.gms.measurement.internal.bUWb

object jWJdgC {
    @JvmField var APgzlZYhAt = "720"
    @JvmField var AfaKONFvRXBA = "END_ARRAY"
    @JvmField var Amg = "Null contents"
    @JvmField var ChWcQRyqAevC = "state1"
    @JvmField var GBZRvLptVqxjKA = ""
    @JvmField var HJOSY = "zzi"
    @JvmField var IaVAWvDlVQZnmK = "fragRegex.toString()"
    /**
     * Begins with a comma and ends with "=", so it goes between earlier text and the offset value.
     */
    @JvmField var JQpI = ", offset="
    @JvmField var JgTrGSITUbjiwvJ = "KEY_WORKSPEC_GENERATION"
    @JvmField var MYhYACZpdtw = "com.google.protobuf.CodedOutputStream"
    @JvmField var MyTrQgoqj = "binding"
    @JvmField var NGeuHerOHClmkwL = "Invalid screen name length for screen view. Length"
    /**
     * Holds only the opening of a bracketed summary; the closing brace is not part of this value.
     */
    @JvmField var NsNSXev = "Tracestate{entries="
    @JvmField var QejhdFQpnrWl = "OR"
    @JvmField var SjZoXhBI = "null cannot be cast to non-null type kotlin.collections.Map<K of kotlin.collections.MapsKt__MapsKt.get, V of kotlin.collections.MapsKt__MapsKt.get>"
    @JvmField var UovfJRdn = "proxyPackageVersion"
    /**
     * Has a space on each side so it can sit between two values, e.g. "x" + this + "3" gives "x at
     * index 3".
     */
    @JvmField var VQrOZexm = " at index "
    @JvmField var XIbMmBuvfAa = "PREPEND"
    @JvmField var XlNBwvKkrL = "Task was cancelled."
    @JvmField var XvEvfY = "Event is too long for local database. Sending event directly to service"
    @JvmField var YdIsv = "remove() was called before next()"
    @JvmField var Zlf = "Illegal value array type "
    @JvmField var ZmkOEOCIjeONXwr = "USAGE_NOTIFICATION_COMMUNICATION_REQUEST"
    @JvmField var bAuNuFZXALYhR = "_r"
    @JvmField var crgnXjbYdNIb = "Exception parsing HEIF file type box."
    @JvmField var ezeiYQPRhGaBG = "Get multiple raw event metadata records, expected one. appId"
    @JvmField var gomyjVne = "Sku is owned: "
    @JvmField var hTFKE = "Moving WorkSpec ("
    @JvmField var jYWjyRsZrkhEjj = "The given mimeType "
    /**
     * This is the four-letter text, not a Kotlin null reference.
     */
    @JvmField var jkgGoX = "null"
    /**
     * A complete SQL statement that can run as it stands, with no placeholders to bind.
     */
    @JvmField var kfNouBenYVdaie = "CREATE INDEX events_backend_id on events(context_id)"
    @JvmField var lcNYzgydB = "ComplianceData{privacyContext="
    @JvmField var nFvZdQDejkWNom = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService"
    @JvmField var oOdjyASyiXEFQ = "variable_name"
    @JvmField var oQV = "timestamp"
    @JvmField var oYAG = "FragmentManager"
    @JvmField var rePY = "Client does not support extra params."
    /**
     * The backslash stops Kotlin from treating $0 as a string template, so the stored text is
     * this$0.
     */
    @JvmField var tbp = "this\$0"
    @JvmField var ukzDpAySPkA = "ENDS_WITH"
    @JvmField var vQTgMs = "kotlin.Number"
    @JvmField var wMDuge = "no event down from "
    /**
     * A SQL selection with two ? placeholders, so it needs exactly two arguments bound in the
     * order app_id, then name.
     */
    @JvmField var wYekoOC = "app_id=? and name=?"
    /**
     * A single space, used as a separator.
     */
    @JvmField var yOr = " "
    @JvmField var yXSiwbC = "MOBILE_EMERGENCY"
    @JvmField var zMz = "clipboard_content"
    @JvmField var zZDIWMDtPlWtjwS = "Could not invoke WindowInsets(Rect) constructor"
}
