/*
 * Holds shared text values (messages, keys, tags and joining fragments) as public static String
 * fields with no methods; they are set when the class is initialized and read directly by other
 * code.
 */
package com.google.android.material.floatingactionbutton.eLf;

/**
 * None of the fields are final, so they are not compile-time constants and readers fetch the
 * current value at run time; an assignment anywhere changes what every later reader sees.
 */
public class SQlnwHyQLBz {
    public static String AJQuftMezHWY = "CHALLENGE_REQUIRED";
    public static String AQjxHdLBMmSyQoV = "Socket write interrupted";
    public static String BfvEtoekzIlkLs = "this$0";
    public static String DJinfYkUmJBegG = "Worker result RETRY for ";
    public static String FmpCBcLBdbwfcs = "COLLECTION_DISABLED";
    public static String JeNHZzNkVeDkpRu = "Unsupported commandId %s";
    public static String JxZgPhtVoi = "$seekCancelLambda";
    public static String KVvbPR = "log_source";
    /**
     * The single %s needs one argument from String.format, or the call throws
     * MissingFormatArgumentException.
     */
    public static String KsoDLjVsjHnGgl = "SecurityException while bind to auth service: %s";
    public static String LhKFoTxe = "TaskerUpdateBuiltinVarsActionSettingActivity";
    public static String MgEKmcp = "source";
    /**
     * Values with leading or trailing spaces, like this one, are fragments meant for
     * concatenation, so trimming them runs the joined words together.
     */
    public static String NIFTiFQlW = ", ";
    public static String NRLBKzBs = "zzg";
    public static String NSbzRo = "session_id";
    public static String NglkxnQZH = "unexpected JSON node type: ";
    public static String ObMOJwxaMX = "timed_out_event_params";
    public static String QYqifIAGtIuYk = "ramUsed";
    public static String QnKdUvPFbaEDmh = "Invalid double value for ";
    /**
     * Both charset names in this class, this one and US-ASCII, are ones every Java platform must
     * support.
     */
    public static String SBOWJJWjujRRn = "UTF-8";
    public static String SBcq = " can't be used to open destination ";
    public static String TfI = "CSLCompat";
    public static String VYhrGGJMG = " is null.";
    public static String WMLjukpj = "US-ASCII";
    public static String afPufZmzsZtB = "FirebaseCrashlytics";
    public static String eHUiWbCi = "NULL";
    public static String fKakUUoJG = "Required value was null.";
    public static String hmRYwsNorPE = "instance";
    public static String howWo = "NeedsBrowser";
    public static String hvhKXsycbuxfkH = "Service updating";
    public static String kWEw = "Ignoring attribute 'itemActionViewLayout'. Action view already specified.";
    public static String keQ = ", typeface=";
    public static String nFqhyuxFXsKn = "Operation is not supported for read-only collection";
    public static String nKPizhRfTIggV = "BatteryNotLowTracker";
    public static String sQADGSvMSIzDf = "mAdded=";
    public static String tMcvXzb = "manual_tracking";
    public static String tSnaCgHT = "v";
    public static String xKiq = ".";
    public static String xMmVmH = "tagWithPrefix(\"StorageNotLowTracker\")";

    public SQlnwHyQLBz() {
    }
}
