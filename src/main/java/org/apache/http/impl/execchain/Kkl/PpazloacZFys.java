/*
 * Collects string constants for SQL statements, log and error messages, keys and format patterns
 * as public static, non-final fields with no methods. Some values repeat: two fields here hold
 * "key", and "elements" also appears in another class. Equal literals share one String instance,
 * so == between such fields holds only while neither field has been reassigned.
 */
package org.apache.http.impl.execchain.Kkl;

public class PpazloacZFys {
	public static String AeDrovlNJbKVpv =
			"While parsing a protocol message, the input ended unexpectedly in the middle of a field.  This could mean either that the input has been truncated or that an embedded message misreported its own length.";
	public static String BSV = "Result has already been consumed";
	public static String CxQKwZZMUqtEc = "Continuation token: ";
	public static String GKsKKsg = "Request to licensing service sent.";
	/**
	 * IF NOT EXISTS lets the statement run again without failing when the table already exists,
	 * and the primary key allows only one row per app_id.
	 */
	public static String GbSNHAUdgM = "CREATE TABLE IF NOT EXISTS consent_settings ( app_id TEXT NOT NULL, consent_state TEXT NOT NULL, PRIMARY KEY (app_id));";
	public static String IZQPeOQFf = "android:visibility:visibility";
	public static String JOslomaJh = "Dispatchers.Unconfined";
	public static String KLnhqzimytA = "SamplesPerPixel";
	public static String LNXvejXnFCZHD = "key";
	public static String MpIHSrNAAwXg = "name";
	public static String PuHZxuPE = "min_comparison_value";
	public static String RICux = "Missing required properties:";
	public static String SMSSYZqDlJTV = "SOURCE_CLIPBOARD";
	public static String SZrONqwejsFi = "tag prefix matches a key, but cannot verify: ";
	public static String SqHdQhzidBrK = "firebaseAuthenticationToken";
	public static String YXDXmTyVJURmU = "]";
	public static String YokotKpsSAc = "p0";
	public static String ZNwoOnlT = "get(...)";
	/**
	 * Only rows whose content_uri_triggers is NULL are changed, and they get a blob literal. Rows
	 * that already hold a value are left as they are.
	 */
	public static String aQw =
			 "UPDATE workspec SET content_uri_triggers = x'' WHERE content_uri_triggers is NULL";
	public static String bIRDqNB =
			"Unable to apply gesture inset because layout params are not MarginLayoutParams";
	public static String bnlhzDdeTqUD = "Client does not support extra params.";
	/**
	 * Has one ? placeholder, so exactly one argument must be bound. The query returns the
	 * work_spec_id of each dependency row whose prerequisite_id equals that argument.
	 */
	public static String cfcmRspIiFjd =
			"SELECT work_spec_id FROM dependency WHERE prerequisite_id=?";
	public static String dsnimizrzUS = "auto";
	public static String eetpOjNiNrByg = "ga_extra_params_ct";
	public static String fXXVEHoXRCeopso = "Found unfinished work, scheduling it.";
	/**
	 * Formats a number as lowercase hex, zero-padded on the left to 32 digits, so 255 gives thirty
	 * zeros followed by "ff".
	 */
	public static String gzEmWHw = "%032x";
	public static String hsWDcJQ = "elements";
	public static String iaCYyYQepoauuaB = "TIME_PICKER_POSITIVE_BUTTON_TEXT";
	public static String jHvEtlRcvmTx = "key";
	public static String kxImtsNtbbLC = ", pLpos:";
	public static String lqfXWZkBeau = "it";
	public static String mJfLsmqmqkbtQT = "filter {\n";
	public static String muEeVtoWlpTRcG = "\\u%04x";
	public static String nvoxcafzx = "_sid";
	public static String rMFvxNdZwXGS = "fire-android";
	public static String rorLEFo = "pokeByte";
	public static String sDunv = "tagWithPrefix(\"WorkerFactory\")";
	public static String sWxQFQTyXUp =
			"Destination already has a parent set. Call NavGraph.remove() to remove the previous parent.";
	public static String tZxLiQZOwQWm = ")";
	public static String uJL =
			"Client does not support price change confirmation.";
	public static String uOjwBkiQohTSHXO = "this$0";
	public static String zZuqUlM = "clipboard";
	public static String zaTQdcQATJ = " - ";
}
