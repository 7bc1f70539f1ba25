/*
 * Holds string constants as public static fields with no methods. They include keys, log and error
 * messages, type names in upper case, a character-encoding name, a system-property name, one SQL
 * statement and one regular expression. Values are set when the class loads, and because the
 * fields are not final, any code may replace them.
 */
package com.google.api.client.util.Gw;

public class PBguboaNOLF {
	public static String CxjByx = "<this>";
	public static String DvlpLoYaCg = "insets";
	public static String FzVVNp = "content";
	public static String GWbuU = "last_bundle_end_timestamp";
	public static String HkNZCRG = " which uses a different Transition type than other Fragments.";
	public static String IKZA = "SOURCE_DRAG_AND_DROP";
	public static String JSoFrTaILHfqaA = "ITEM_TO_PLACEHOLDER";
	/**
	 * The doubled backslashes in the Java literal become single backslashes in the pattern. The
	 * leading ^ inside the brackets negates the class, so one match is a single character outside
	 * the listed set.
	 */
	public static String JvOxBniY = "[^\\Q~^=+/\\%`&[](){}<>?!-_,.@#$;:\\EA-z0-9\\p{L}\\p{M}\\p{N}]";
	public static String JvuDQipOwCgVS = "UTF-8";
	public static String KcG = "DateTime";
	public static String NlE = "FirebaseCrashlytics";
	public static String OCdcUBIkZcnZ = "requires_charging";
	public static String PvbajcFulg = "notification_dismiss";
	public static String QwHOHgM = "<get-lifecycle>(...)";
	public static String SmmfkR = " has not been registered.";
	public static String THdtEf = "DOUBLE";
	public static String Uxl = "Error getting Firebase installation id .";
	public static String UzRAglX = "Queued message ";
	public static String XAk = "workSpec";
	public static String XjchtLdZgq = "MeasurementServiceConnection.onConnectionFailed";
	public static String XncoaycSFKvl = "$itemView";
	public static String YPy = "Dynamite loader version < 2, falling back to createModuleContext";
	public static String baMgKWQRhSjkxo = "elements";
	public static String bvGxobszWn = "BOOL_LIST";
	public static String ccNB = "ENUM_LIST";
	public static String ckGolNRj = "Null model";
	public static String fHtXQ = "US";
	public static String fVogUBP = "HomeActivity";
	public static String ikwdTWd = "Param name can't be null";
	public static String lHuBdIgUSwHmcNn = "[cut_text_after_cursor_action]";
	/**
	 * "os.arch" is a standard Java system property key, so System.getProperty with it returns the
	 * JVM's processor architecture name.
	 */
	public static String nZjuLRhLq = "os.arch";
	public static String qxylCgbxbLUdR = "id";
	public static String sfRlch = "com.twofortyfouram.locale.intent.extra.BLURB";
	public static String tlOuH = "formattedPrice";
	/**
	 * SQLite requires a default value when a NOT NULL column is added to a table that may already
	 * hold rows, so every existing row gets -1 in the new column.
	 */
	public static String uulLhkogIWIbAun =
			"ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1";
	public static String uvJRwygoeMQaqpC = "TEMPORARILY_UNMETERED";
	public static String xhxsIhno = "measurement.client.firebase_feature_rollout.v1.enable";
}
