/*
 * Holds text constants used elsewhere as message fragments, keys, Android permission and intent
 * action names, a regex and a SQL query; every field is a public static String that is not final,
 * so any assignment is seen by all readers.
 */
package app.constants;

/**
 * String constants shared across the app.
 */
public class SharedStrings {

    /**
     * The leading space and trailing equals sign let it sit between other text and a value, e.g.
     * appending 5 gives " actual=5".
     */
    public static String actualLabel = " actual=";

    /**
     * Regex for one or more whitespace characters; with String.split a run of spaces counts as one
     * separator, though leading whitespace still yields an empty first element.
     */
    public static String whitespaceRegex = "\\s+";

    public static String enumListKey = "ENUM_LIST";

    /**
     * Starts with a space so it reads as a sentence when appended to an object's description.
     */
    public static String fragmentAlreadyAttachedMessage = " is already attached to a FragmentManager.";

    public static String postNotificationsPermission = "android.permission.POST_NOTIFICATIONS";

    /**
     * Ends with a space so the offending name can be appended directly.
     */
    public static String invalidBooleanMessage = "Invalid boolean value for ";

    public static String parcelUnreadMessage = "Parcel data not fully consumed, unread size: ";

    public static String gmsAuthFallbackAction = "com.google.android.gms.auth.api.fallback";

    public static String valueKey = "value";

    public static String retainedReferenceMessage = "direct reference to retained ";

    /**
     * Takes one positional parameter, bound to the app id, and yields a single row holding the
     * count of matching audience filter values.
     */
    public static String audienceFilterCountSql = "select count(1) from audience_filter_values where app_id=?";

    public static String unsupportedValueTypeMessage = "Unsupported value type ";

    public static String usageLabel = " usage=";

    public static String notifManCompatTag = "NotifManCompat";

    public static String savedStateRegistryKey = "savedStateRegistry";

    public static String thisParameterName = "<this>";

    public static String applicationLookupMessage = "Could not find Application instance from Context ";

    public static String toLabel = " to ";

    public static String consentSettingsKey = "consent_settings";

    public static String noStartTagMessage = "No start tag found";

    public static String postMethod = "POST";

    public static String getOriginalJsonExpression = "getOriginalJson(...)";

    public static String sendIntentAction = "android.intent.action.SEND";

    public static String closeBrace = "}";

    public static String measurementDisabledMessage = "User property not set since app measurement is disabled";

    public static String configCacheTimeKey = "measurement.config.cache_time";

    public static String menuKey = "menu";

    public static String consentSourceKey = "consent_source";

    public static String workerParametersKey = "workerParameters";

    public static String weakPasswordKey = "WeakPassword";

    public static String containerKey = "container";

    public static String predictiveBackMessage = "handleOnBackPressed. PREDICTIVE_BACK = true fragment manager ";

    public static String baseEncodingPrefix = "BaseEncoding.";

    public static String eventSuffix = "_e";

    public static String allowPersonalizedAdsKey = "allow_personalized_ads";

    public static String iabSecurityTag = "IABUtil/Security";

    public static String timezoneOffsetLabel = " timezoneOffsetSeconds";

    public static String getStringExpression = "getString(...)";

    public static String shortTag = "zzf";

}
