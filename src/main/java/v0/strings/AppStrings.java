/*
 * Collects text values under descriptive field names, namely keys, log tags, messages, separators
 * and prefixes, as public static String fields with no methods, set once at class initialization
 * and read directly by other code.
 */
package v0.strings;

public class AppStrings {
    public static String batteryVelocitySuffix = " batteryVelocity";
    public static String workSpecPrefix = "WorkSpec ";
    public static String reviewRequestFailurePrefix = "Review request not successful reason ";
    public static String userPropertyLoadErrorMessage = "Failed to load user property from local database";
    public static String atPathSeparator = " at path ";
    /**
     * textType and textTypeLiteral hold identical text as separate non-final fields, so
     * reassigning or editing one leaves the other unchanged and the two can drift apart.
     */
    public static String textType = "TEXT";
    public static String workPreferencesName = "androidx.work.util.preferences";
    public static String gdfModifiedTimeKey = "gdf_modified_time";
    public static String nullOrEmptySuffix = " is null or empty";
    public static String instantiateErrorPrefix = "Could not instantiate ";
    public static String themeResIdKey = "THEME_RES_ID_KEY";
    /**
     * The separator carries a newline, so text joined with it starts each following element on a
     * new line.
     */
    public static String commaNewlineSeparator = ",\n";
    public static String closeParen = ")";
    public static String appPackageName = "com.example.textapp";
    /**
     * Ends with an opening double quote and no closing one, so whatever is placed after it must
     * supply its own closing quote to stay balanced.
     */
    public static String colonQuoteSeparator = ": \"";
    public static String keyName = "key";
    public static String topKey = "top";
    public static String cachedLoadersPrefix = "Already cached loaders for model: ";
    public static String loadName = "load";
    public static String priceAmountMicrosKey = "priceAmountMicros";
    /**
     * Ends directly after "appId" with no separator, so whatever is appended follows immediately
     * with no space or colon between.
     */
    public static String eventAggregateErrorPrefix = "Error storing event aggregates. appId";
    public static String textTypeLiteral = "TEXT";
    public static String creationExtrasKeyMessage = "CreationExtras must have a value by `VIEW_MODEL_KEY`";
    public static String getLifecycleExpression = "<get-lifecycle>(...)";
    public static String dbOpenTimeoutMessage = "Timed out while trying to open db.";
    public static String reflectionUnavailableMessage = "Couldn't use Java reflection to implement protocol message reflection.";
    public static String destinationIdRequiredMessage = "Destinations must have an id or route. Call setId(), setRoute(), or include an android:id or app:route in your navigation XML.";
    public static String dynamiteModuleTag = "DynamiteModule";
    public static String fileIdRequiredMessage = "Required parameter fileId must be specified.";
    public static String channelKey = "channel";
    public static String meizuBrand = "meizu";
    public static String itemKey = "item";
    public static String powerKey = "power";
    public static String insertingTextPrefix = "Inserting Text ";
    public static String springFinalPositionMessage = "Final position of the spring cannot be less than the min value.";
    public static String itValue = "it";
    public static String viewModelJobKey = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY";
    public static String getContextExpression = "getContext(...)";
    public static String arrayBaseOffsetName = "arrayBaseOffset";
    public static String proxyBillingActivityTag = "ProxyBillingActivityV2";
    public static String userSeparator = ", user=";
    public static String equalsSeparator = "=";
    public static String fileKey = "file";

    /**
     * The constructor does nothing; every field is static, so instances carry no state of their
     * own.
     */
    public AppStrings() {
    }
}
