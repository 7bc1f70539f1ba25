/*
 * Holds unrelated string constants as fields of one singleton, so other code reads them by name:
 * log and error texts, keys, attribute names, SQL and a regex. Each field is a public mutable JVM
 * field, so any code can reassign it, and every later reader then sees the new value. Nothing here
 * ties one field to another.
 */
package app.codec.strings

object MiscStrings {
    @JvmField var insertTextNullConnectionMessage = "insertText: currentInputConnection is null aborting"
    @JvmField var oneDollarSuffix = "1$"
    /**
     * Complete SQLite statement that adds a non-null BLOB column. The DEFAULT clause gives
     * existing rows a value, since SQLite rejects adding a NOT NULL column without one.
     */
    @JvmField var addRequiredNetworkRequestSql = "ALTER TABLE `WorkSpec` ADD COLUMN `required_network_request` BLOB NOT NULL DEFAULT x''"
    @JvmField var dynamiteVersionKey = "dynamite_version"
    @JvmField var audienceFilterValuesKey = "audience_filter_values"
    @JvmField var metadataAlbumKey = "android.media.metadata.ALBUM"
    @JvmField var phrasesKey = "phrases"
    @JvmField var abnegationWord = "abnegation"
    @JvmField var trimPathEndAttr = "trimPathEnd"
    @JvmField var navBackStackCastMessage = "null cannot be cast to non-null type androidx.navigation.NavBackStackEntryState"
    @JvmField var modulusName = "MODULUS"
    @JvmField var defaultImageHeaderParserName = "DfltImageHeaderParser"
    @JvmField var connectCheckFailedMessage = "Failed to connect when checking package"
    @JvmField var sendingReportPrefix = "Sending report through Google DataTransport: "
    @JvmField var abouliaWord = "aboulia"
    @JvmField var zeroString = "0"
    @JvmField var conditionalPropertyTooLongMessage = "Conditional user property too long for local database. Sending directly to service"
    @JvmField var onResumeLabel = "On resume"
    @JvmField var callbackKey = "callback"
    @JvmField var unexpectedValue = "unexpected"
    @JvmField var versionPrefix = "version_"
    @JvmField var fromValueName = "fromValue"
    @JvmField var signDataFailedMessage = "Could not sign data with the public key"
    @JvmField var argsKey = "args"
    @JvmField var emptyString = ""
    @JvmField var comma = ","
    @JvmField var localReceiverGotMessage = "Local receiver got"
    @JvmField var googleWorkPackage = "com.google.work"
    /**
     * The %s placeholder takes one argument through String.format; for example, formatting with
     * "Foo" gives "Unsupported value type Foo in typeof".
     */
    @JvmField var unsupportedTypeofMessage = "Unsupported value type %s in typeof"
    @JvmField var abodesWord = "abodes"
    @JvmField var paddingEndAttr = "paddingEnd"
    @JvmField var mobileSubtypeKey = "mobile-subtype"
    @JvmField var semicolon = ";"
    @JvmField var aLetter = "a"
    @JvmField var deviceModelPrefix = ", deviceModel="
    @JvmField var resultAlreadyInstalledStatus = "RESULT_ALREADY_INSTALLED"
    /**
     * With String.matches or Regex.matches the whole input must match, so the surrounding .* make
     * this mean that a single-line input holds at least one ASCII letter or digit: "--x" matches
     * and "--" does not.
     */
    @JvmField var alphanumericRegex = ".*[0-9A-Za-z].*"
    @JvmField var serverAuthCodeKey = "serverAuthCode"
    @JvmField var unexpectedWaiterPrefix = "Unexpected waiter: "
    @JvmField var readerKey = "reader"
    /**
     * Holds the same text as comma, but the two are separate vars, so reassigning one leaves the
     * other unchanged.
     */
    @JvmField var commaSeparator = ","
    @JvmField var bindingKey = "binding"
    @JvmField var changeBoundsClipAttr = "android:changeBounds:clip"
    @JvmField var unableToOpenFileMessage = "Unable to open file."
    @JvmField var extensionSchemaFullClassName = "com.google.crypto.tink.shaded.protobuf.ExtensionSchemaFull"
    @JvmField var failedStatus = "Failed"
    @JvmField var ossLicenseServiceName = "com.google.android.gms.oss.licenses.IOSSLicenseService"
    @JvmField var resourceAcquiredMessage = "Cannot recycle a resource while it is still acquired"
    @JvmField var enSuffix = "_en"
    @JvmField var backoffPolicySuffix = " to BackoffPolicy"
    @JvmField var gpsSpeedKey = "GPSSpeed"
    @JvmField var unexpectedEntitlementMessage = "The purchase failed because the item is already owned"
    @JvmField var kotlinByteName = "kotlin.Byte"
}
