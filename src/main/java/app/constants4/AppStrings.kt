/*
 * Holds string literals that other code reads by name, such as JSON keys, fragments of log and
 * error messages, intent action names and format patterns. Each is an @JvmField var, so it is a
 * plain public static field that Java code reads directly, and any assignment changes the value
 * for every reader.
 */
package app.constants4

/**
 * Shared string literals.
 */
object AppStrings {

    @JvmField var bValue = "b"
    @JvmField var itemsParameterName = "items"
    @JvmField var abracadabrasValue = "abracadabras"
    @JvmField var abroachValue = "abroach"
    @JvmField var emptyString = ""
    @JvmField var focalPlaneYResolutionTag = "FocalPlaneYResolution"
    @JvmField var arrowSeparator = "->"
    @JvmField var nullString = "null"

    @JvmField var thisPlaceholder = "<this>"
    @JvmField var taskerPluginName = "TaskerPlugin"
    /**
     * Ends in a colon and a space so the missing ID can be appended straight after it.
     */
    @JvmField var missingViewIdMessage = "Missing required view with ID: "
    @JvmField var appPackageName = "com.example.lantelix"
    /**
     * Formats one byte as two lowercase hex digits: 10 gives "0a" and 255 gives "ff", so one call
     * per byte yields an even-length hex string.
     */
    @JvmField var hexByteFormat = "%02x"

    @JvmField var googleApiKeyName = "google_api_key"
    @JvmField var notAttachedWindowMessage = " is not attached to window. "
    @JvmField var intervalDurationKey = "interval_duration"

    @JvmField var crashlyticsSdkVersion = "Crashlytics Android SDK/19.4.0"
    @JvmField var sessionSdkVersionKey = "sessionSdkVersion"
    @JvmField var creationTimestampKey = "creation_timestamp"
    /**
     * The same literal DispatchingAdapter passes to MappingUtils.concatWithBuilder when required
     * JSON properties are absent, so messages built either way read alike.
     */
    @JvmField var missingPropertiesMessage = "Missing required properties:"

    @JvmField var advertisingIdClientName = "AdvertisingIdClient"
    @JvmField var revocationClearStateAction = "com.google.android.gms.auth.api.signin.RevocationBoundService.clearClientState"
    @JvmField var appsKey = "apps"

    @JvmField var uploadingDataMessage = "Uploading data. size"
    @JvmField var tagSizeTooShortMessage = "tag size too short"
    @JvmField var relevantVariablesAction = "net.dinglisch.android.tasker.RELEVANT_VARIABLES"
    @JvmField var spansIdKey = "androidx.view.accessibility.AccessibilityNodeInfoCompat.SPANS_ID_KEY"
    @JvmField var cryptoPrefixMismatchMessage = "ciphertext prefix matches a key, but cannot decrypt: "
    @JvmField var persistReportFailureMessage = "Could not persist report for session "

    @JvmField var fragmentManagerNotAttachedMessage = "FragmentManager has not been attached to a host."
    @JvmField var forInKey = "FOR_IN"
    @JvmField var billingClientKey = "billingClient"
    @JvmField var targetFragmentNameArgKey = "TARGET_FRAGMENT_NAME_ARG_KEY"
    @JvmField var graphNotSetMessage = "You must call setGraph() before calling getGraph()"

    @JvmField var newItemLabel = "newItem"
    @JvmField var billingLoggerTag = "BillingLogger"
    /**
     * Requires major, minor and patch numbers with an optional hyphen suffix: "1.2.3-beta" yields
     * groups 1, 2, 3 and beta, while "1.2" does not match because the minor and patch groups are
     * not optional.
     */
    @JvmField var versionPattern = "(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?"
    @JvmField var requiredValueNullMessage = "Required value was null."
    @JvmField var textFieldHeightLogMessage = "onShortcutSuggestionsAvailable: text field height => "
    @JvmField var activityManagerCastMessage = "null cannot be cast to non-null type android.app.ActivityManager"
    @JvmField var preferRgb565Flag = "PREFER_RGB_565"
    /**
     * The leading space lets it be appended directly after a preceding word.
     */
    @JvmField var importanceSuffix = " importance"
    /**
     * The leading comma and trailing equals sign place it between two rendered parts: "X" plus
     * this plus "OPEN" gives "X, state=OPEN".
     */
    @JvmField var stateSeparator = ", state="
    @JvmField var layoutIndexErrorMessage = "layout index should not be -1 after unhiding a view:"
    @JvmField var protoParseFailureMessage = "Failures parsing proto of type "
    /**
     * Opens with a brace, so the text that follows is expected to supply the rest of the braced
     * form.
     */
    @JvmField var loadPathPrefix = "LoadPath{decodePaths="
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"

    /** The app's own package, which the app picker leaves out. */
    @JvmField var skippedPackage = "com.teldavo.lantelix"
}
