/*
 * Groups unrelated string literals as public static fields, such as log tags, user-facing
 * messages, preference and bundle keys, database column names, a format string and an SQL query.
 * None of the fields is final, so any code can reassign them at runtime, and every reader then
 * sees the new value.
 */
package org.apache.http.client.constants;

public class StringConstants {
    public static String stringLiteral = "string";
    /**
     * Holds a backslash followed by f, not the form-feed character itself.
     */
    public static String escapedFormFeed = "\\f";
    public static String accessibilityServiceTag = "AccessibilityService";
    public static String javaLangShort = "java.lang.Short";
    public static String playBillingBroadcastPermission = "com.google.android.finsky.permission.PLAY_BILLING_LIBRARY_BROADCAST";
    public static String applicationIdentifierPrefix = "Application{identifier=";
    /**
     * The leading space lets it be appended straight after other text.
     */
    public static String breadCrumbShortTitleLabel = " mBreadCrumbShortTitleText=";
    public static String bundleLoadErrorMessage = "Error loading bundle from SharedPreferences. Values will be lost";
    public static String mediatorLoadStatesLabel = "|   mediatorLoadStates: ";
    public static String closingBracket = " >";
    public static String constraintsNotMetPrefix = "ConstraintsNotMet(reason=";
    public static String backgroundThreadRequiredMessage = "You must call this method on a background thread";
    public static String closingBrace = "}";
    /**
     * Takes three arguments in order, the expected type, the actual type and the path. For
     * example, "STRING", "NUMBER", "$.a" gives "Expected STRING but was NUMBER at path $.a".
     */
    public static String unexpectedTypeFormat = "Expected %s but was %s at path %s";
    /**
     * A digit string, not a number, so callers must parse it if they need arithmetic.
     */
    public static String fortyFive = "45";
    /**
     * Ends at the token parameter name, so the token value is appended directly after the equals
     * sign.
     */
    public static String oauthRevokeUrl = "https://accounts.google.com/o/oauth2/revoke?token=";
    public static String phraseColumn = "phrase";
    public static String firebaseUserIdPrefKey = "FIREBASE_USER_ID_PREF_KEY";
    public static String rowIdColumn = "rowid";
    public static String gmsClientTag = "GmsClient";
    public static String bitmapCompressionFormatOption = "com.bumptech.glide.load.resource.bitmap.BitmapEncoder.CompressionFormat";
    public static String pendingIntentKey = "pending_intent";
    public static String firebaseInitFailedMessage = "FirebaseApp initialization unsuccessful";
    public static String playStorePackage = "com.android.vending";
    public static String missingViewMessage = "Missing required view with ID: ";
    /**
     * Ends with the label appId and no separator, so any appended value follows it directly.
     */
    public static String eventMetadataMergeErrorMessage = "Data loss. Failed to merge raw event metadata. appId";
    public static String crashlyticsTag = "FirebaseCrashlytics";
    /**
     * Returns at most ten phrases that are neither lists nor actions, ordered by shortcut. The
     * expands_within_word column comes back under the alias expandsWithinWords.
     */
    public static String phraseShortcutsQuery = "SELECT id, shortcut, expands_within_word AS expandsWithinWords FROM phrases WHERE is_list = 0 AND is_action = 0 ORDER BY shortcut LIMIT 10";
    public static String gpsLongitudeRefTag = "GPSLongitudeRef";
    /**
     * Takes one argument, which fills the single placeholder.
     */
    public static String missingNullValueConstantFormat = "enum missing constant with @NullValue annotation: %s";
    public static String bundleUnzipErrorMessage = "Failed to unzip queued bundle. appId";
    public static String typeKey = "type";
    public static String contextLabel = "context=";
    public static String phraseKey = "phrase";
    public static String gmpAppIdKey = "gmpAppId";
    public static String execSingleActionLabel = " as part of execSingleAction for action ";
    public static String playServicesUtilTag = "GooglePlayServicesUtil";
    /**
     * Starts with a space and a newline, so the appended value begins on a new line.
     */
    public static String transitionLabel = " \ntransition = ";
    public static String aboughtKey = "abought";
}
