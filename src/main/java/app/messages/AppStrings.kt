/*
 * Holds a shared table of text values, such as message fragments, keys, class names, an SQL
 * statement and a format pattern, in one process-wide singleton. Each entry is a public mutable
 * field, so readers see whatever value was last assigned, and nothing has to be called before
 * reading.
 */
package app.messages

object AppStrings {
    @JvmField var pvSuffix = "_pv"
    /**
     * Values that start with a comma or end with '=' or '(' are pieces for building text by
     * concatenation, e.g. "x" + requiresChargingLabel + true gives "x, requiresCharging=true".
     */
    @JvmField var requiresChargingLabel = ", requiresCharging="
    @JvmField var accessibilityRoleDescriptionKey = "AccessibilityNodeInfo.roleDescription"
    @JvmField var firebaseAppNamePrefix = "FirebaseApp name "
    /**
     * SQLite rejects ADD COLUMN when the column already exists, so this statement succeeds only
     * once per apps table; existing rows get NULL in the new TEXT column.
     */
    @JvmField var alterAppsAddGaAppIdSql = "ALTER TABLE apps ADD COLUMN ga_app_id TEXT;"
    @JvmField var heartBeatResultPrefix = "HeartBeatResult{userAgent="
    @JvmField var restrictedSuspensionMessage = "Coroutines with restricted suspension must have EmptyCoroutineContext"
    @JvmField var unrecognizedValue = "UNRECOGNIZED"
    @JvmField var commaSeparator = ", "
    @JvmField var queryTableError = "Error querying for table"
    @JvmField var rootDirName = "rootDir"
    @JvmField var abortiveValue = "abortive"
    @JvmField var typefaceCompatApi24Name = "TypefaceCompatApi24Impl"
    @JvmField var trailingCommaBrace = ", }"
    @JvmField var parcelableTypeError = "All Parcelable[] elements must be of type Bundle. Value type, name"
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    /**
     * fragmentManagerTag holds the same text but is a separate field, so reassigning one leaves
     * the other unchanged.
     */
    @JvmField var fragmentManagerName = "FragmentManager"
    @JvmField var coordinatorDescendantError = "Could not find CoordinatorLayout descendant view with id "
    @JvmField var closingBraceQuote = "'}"
    @JvmField var rawValue = "RAW"
    @JvmField var writerKey = "writer"
    @JvmField var crashlyticsName = "FirebaseCrashlytics"
    @JvmField var apiAvailabilityName = "GoogleApiAvailability"
    @JvmField var endIndexPrefix = "End index ("
    @JvmField var glideModuleImplError = "GeneratedAppGlideModuleImpl is implemented incorrectly. If you've manually implemented this class, remove your implementation. The Annotation processor will generate a correct implementation."
    @JvmField var samplesPerPixelKey = "SamplesPerPixel"
    @JvmField var versionCodeError = "Unable to find version code for package"
    @JvmField var billingBlockedMessage = "Connection to Billing service is blocked."
    @JvmField var getObjectName = "getObject"
    @JvmField var cursorLabel = "[cursor]"
    @JvmField var missingAlgorithmsError = "Unexpected error, device missing required algorithms"
    @JvmField var accessFailurePrefix = "Failed to access "
    @JvmField var paramNameKey = "paramName"
    @JvmField var layoutParamsKey = "layoutParams"
    @JvmField var thisReceiverLabel = "<this>"
    @JvmField var fragmentManagerTag = "FragmentManager"
    @JvmField var displayVersionKey = "displayVersion"
    @JvmField var buyButtonKey = "buyButton"
    /**
     * The \n escapes split this message into three lines.
     */
    @JvmField var callbackFlowCloseWarning = "'awaitClose { yourCallbackOrListener.cancel() }' should be used in the end of callbackFlow block.\nOtherwise, a callback/listener may leak in case of external cancellation.\nSee callbackFlow API documentation for the details."
    @JvmField var providerKey = "provider"
    @JvmField var cdSuffix = "_cd"
    /**
     * With String.format, the arguments 7 and "x" give "7 x" followed by the platform line
     * separator from %n.
     */
    @JvmField var printfLineFormat = "%d %s%n"
    @JvmField var multiSelectionMode = "multi-selection"
    @JvmField var nullNameMessage = "Null name"
    @JvmField var combineName = "combine"
    @JvmField var nullManufacturerMessage = "Null manufacturer"
    @JvmField var installationsUnavailableMessage = "Firebase Installations Service is unavailable. Please try again later."
    @JvmField var googleSignInAccountKey = "googleSignInAccount"
    @JvmField var stopAndResetReplayCacheValue = "STOP_AND_RESET_REPLAY_CACHE"
    @JvmField var slidingPaneLayoutClassName = "androidx.slidingpanelayout.widget.SlidingPaneLayout"
    @JvmField var flagsLabel = ", flags="
}
