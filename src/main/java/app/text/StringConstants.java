/*
 * Holds text values as public static fields of one class: error and log messages, map or intent
 * keys, SQL statements, a format pattern and pieces for building strings. No field is final, so
 * they are shared mutable state. Any code may reassign one, and every later reader in the same
 * class loader then sees the new value.
 */
package app.text;

public class StringConstants {
    public static String emptyString = "";
    public static String nothingTypeElementsError = "Descriptor for type `kotlin.Nothing` does not have elements";
    public static String longWrapperReturnError = "Error returning long value to wrapper";
    public static String defineFunctionToken = "DEFINE_FUNCTION";
    public static String removeItemAtMethod = "removeItemAt";
    public static String typeSuffix = " type";
    /**
     * Counts phrase rows whose is_list column is 0. COUNT without GROUP BY returns a single row,
     * so LIMIT 10 does not change the result.
     */
    public static String phrasesCountQuery = "SELECT count(phrases.id) FROM phrases WHERE is_list = 0 LIMIT 10";
    public static String channelReadError = "Failed to read from channel";
    public static String accessibilityTextLocationArgLengthKey = "android.view.accessibility.extra.DATA_TEXT_CHARACTER_LOCATION_ARG_LENGTH";
    public static String scheduleAsPackageFallbackMessage = "No scheduleAsPackage method available, falling back to schedule";
    public static String externallySetSuffix = " should not be set externally.";
    public static String mainThreadRequiredMessage = "You must call this method on the main thread";
    /**
     * A String.format pattern taking two %s arguments in order; for example, formatting with "p"
     * and "i" gives "projects/p/installations/i/authTokens:generate".
     */
    public static String installationsAuthTokenUrlFormat = "projects/%s/installations/%s/authTokens:generate";
    public static String ellipsis = "...";
    public static String descriptorKey = "descriptor";
    public static String isActionColumn = "is_action";
    public static String workSpecPrefix = "{WorkSpec: ";
    public static String gaPreviousIdKey = "ga_previous_id";
    public static String storageOverrideInitError = "Storage override failed to initialize";
    public static String zzeFieldName = "zze";
    /**
     * javac gives this name to the synthetic field that holds an inner class's enclosing instance,
     * so reflective code can look that field up by name.
     */
    public static String outerInstanceFieldName = "this$0";
    public static String notDoubleError = "Control is not a double";
    public static String slash = "/";
    public static String smoothScrollAttachedMessage = "smooth scroll target view has been attached";
    public static String repeatedTagSizeError = "Repeated values can only be sized with a tag.";
    /**
     * The ? is a positional bind parameter for an id. Each execution adds 1 to period_count of the
     * matching row, so running it twice adds 2.
     */
    public static String incrementPeriodCountQuery = "UPDATE workspec SET period_count=period_count+1 WHERE id=?";
    /**
     * Starts with a comma and ends with '=', so appending it after an earlier pair and then a
     * value yields text like "a=1, installUuid=2".
     */
    public static String installUuidPrefix = ", installUuid=";
    public static String packageNameKey = "packageName";
    public static String destinationKey = "destination";
    public static String readMethod = "read";
    public static String mobileImsType = "MOBILE_IMS";
    public static String int32ListType = "INT32_LIST";
    public static String zzeMethodName = "zze";
    public static String wakefulIntentCompletedMessage = "Completed wakeful intent.";
    public static String doubleTypeName = "DOUBLE";
    public static String admobSource = "admob";
    public static String transientKeyStoreRetryMessage = "encountered a potentially transient KeyStore error, will wait and retry";
    public static String wildcardTypeSuffix = "*|[*]";
    public static String animatorDurationScaleKey = "animator_duration_scale";
    public static String invokeOnCancellationErrorPrefix = "Exception in invokeOnCancellation handler for ";
    public static String splitMethod = "split";
    public static String localeBundleExtraKey = "com.twofortyfouram.locale.intent.extra.BUNDLE";
    /**
     * A standard charset name accepted by Charset.forName; it maps each byte to exactly one char.
     */
    public static String isoCharsetName = "ISO-8859-1";
    public static String missesPrefix = ",misses=";
    public static String elementsKey = "elements";
    public static String putObjectMethod = "putObject";
    public static String emptyProductDetailsMessage = "queryProductDetailsAsync got empty product details response.";
    public static String androidInstallerSource = "android-installer";
    public static String networkTypeKey = "networkType";
    public static String emptyConsumerPkgOrSigCode = "EMPTY_CONSUMER_PKG_OR_SIG";
    public static String phrasesFtsTable = "phrasesFts";
    public static String gdfMd5Key = "gdf_md5";
    public static String fileIdRequiredMessage = "Required parameter fileId must be specified.";
    public static String indentation = "\n                        ";
    /**
     * Ends with '=', so the caller must append the value directly after it.
     */
    public static String networkInfoPrefix = "NetworkConnectionInfo{networkType=";
    public static String bracketColonSeparator = "]: ";
}
