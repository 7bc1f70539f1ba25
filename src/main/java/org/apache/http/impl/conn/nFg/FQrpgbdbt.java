/*
 * Groups unrelated text values as public static String fields with no behavior: log tags, keys,
 * messages and message fragments, a format string, a cipher transformation and an SQL query.
 * Values are fixed at class initialization and read by name, and since no field is final, a
 * reassignment anywhere is seen by every later reader. Some values repeat ones held in the other
 * string classes, such as the read-only collection message and the "zzg" and "it" values, but each
 * copy is its own field, so editing one leaves the others unchanged.
 */
package org.apache.http.impl.conn.nFg;

public class FQrpgbdbt {
    public static String BDmuFlqu = "QUERY_PRODUCT_DETAILS_ASYNC";
    public static String BDxVKnHuox = "b";
    public static String CkZMizMLReo = "time_spent";
    public static String DnPUI = "FragmentNavigator";
    public static String FRYXYcOYSpeJrVL = "measurement.client.click_identifier_control.dev";
    public static String ICfmSChXAKMKm = "Item change notification received for unknown item: ";
    public static String IvpfViScL = "_ssr";
    public static String JODdNhTGBA = "android.permission.ACCESS_MEDIA_LOCATION";
    public static String JmEVJKsdktCAZoy = "elevation";
    public static String LbVGkUMYi = "UNDEFINED";
    public static String LnxuDKwzgib = "dont_expand_by_punc";
    public static String MDxJhkfGS = "Incorrect provider authority in manifest. Most likely due to a missing applicationId variable in application's build.gradle.";
    public static String MlICFdASnrT = " for ";
    /**
     * The transformation names algorithm, mode and padding in that order, the form
     * Cipher.getInstance takes; with no padding, input given to the cipher must be a whole
     * multiple of the 16-byte AES block size or the final step fails.
     */
    public static String NMdAlH = "AES/ECB/NOPADDING";
    public static String NzJdxdl = "Failed to reset data on the service: not connected to service";
    public static String PDUVQpKUnmSV = "Unsupported encoding UTF8. This should always be supported.";
    public static String PNKJ = "OUT_STATE_PHRASE_KEY";
    public static String QlX = " associated with entry ";
    public static String QrCSk = "mobile-subtype";
    /**
     * Starts and ends with a space and reads as the middle of a sentence, so it is meant to sit
     * between two other values in a concatenation.
     */
    public static String QsdcSUOYdw = " was requested, but cannot be performed. Only ";
    public static String QteipXd = "AccountNotPresent";
    public static String RMyv = "googleSignInOptions";
    /**
     * The single %s takes one argument through String.format.
     */
    public static String RbCayQHMcQzsjzI = "generatePublicKey: %s";
    public static String SXlFbOdWPXFat = "formattedPrice";
    public static String SkppvERiI = "notification_receive";
    public static String TQFCNgETRtxjhkU = "backendName";
    public static String TUBUaWsDTawRe = "Content found after the end of file";
    public static String UleGXWmSXhUQEd = "app_instance_id";
    /**
     * Begins with a comma and space, so it is appended after an earlier part of a description
     * rather than used on its own.
     */
    public static String WezVoIPy = ", locale=";
    public static String WrcFrBt = "BITWISE_XOR";
    public static String XGZ = "GoogleApiAvailability";
    public static String YWvjWmSigtc = "Activity started without extras";
    public static String ZjqbZVnafZkw = "ablutionary";
    public static String ayDYRIs = "FragmentManager";
    public static String bHaHwKFRSaKoAos = "Could not get fingerprint hash for package: ";
    public static String cnJ = "Service available";
    public static String dUSPSBdMgiT = "description";
    public static String fCI = "No key manager found for key type ";
    public static String fVuk = "Could not find destination ";
    public static String fehMhV = "Constraints not met: Cancelling work ID ";
    public static String gLqJmrDAVfJZXT = "Policy violation in ";
    public static String idHXAkUcR = "<this>";
    public static String jANEkCalSCjRKiy = "Required parameter requestId must be specified.";
    public static String jJl = " ";
    public static String jfPdCCVMar = "putObject";
    public static String kitVBNrBrIQ = "Could not persist report for session ";
    public static String lHMKx = " mBackStackNesting=";
    public static String lYdVzCGTzQ = "CRUNCHY";
    public static String lhKyCA = "_cur";
    public static String mZSWuSu = "PurchaseHistoryRecord. Json: ";
    public static String nGDfhr = "it";
    public static String nHHuKyFX = "Operation is not supported for read-only collection";
    public static String oZwtmxQkIQ = "platform";
    public static String ouJFVHXyutJD = "spi";
    public static String pncjucYvdnN = "Error parsing the configs remotely fetched: ";
    public static String poXnpFfgTNeefne = "fire-count";
    public static String qGAhdJDNYxr = ". Requires ContentUri triggers.";
    /**
     * The query has two ? placeholders that must be bound in order, first the log source and then
     * the reason; it selects only the constant 1, so a caller learns just whether a matching row
     * exists.
     */
    public static String rPciZKmOXMkVMI = "SELECT 1 FROM log_event_dropped WHERE log_source = ? AND reason = ?";
    public static String tVNzyP = "msg";
    public static String tzYdlZHsAKAEdjZ = " pss";
    public static String ucHgLnKaM = "SensorTopBorder";
    public static String uiqQsQvq = "firebase_screen";
    public static String xVfIc = "oldSkuPurchaseId";
    public static String xtqEYs = "languageid=";
    public static String yNInkqbytC = "ad_activeview";
    public static String ysIgUk = "zzg";

    public FQrpgbdbt() {
    }
}
