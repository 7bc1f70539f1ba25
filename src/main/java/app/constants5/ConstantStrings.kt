/*
 * Holds string constants in one object, with no logic or state. Each is a compile-time const val,
 * so Kotlin inlines its value at every use site, and callers must be recompiled after a value
 * changes.
 */
package app.constants5

object ConstantStrings {

    /**
     * Leading and trailing spaces are part of the value, so it can be joined between other text
     * without adding spaces.
     */
    const val namePrefix = " Name: "
    const val eventsKey = "events"
    /**
     * Starts with a comma and space and ends with an equals sign, so a value is expected to be
     * appended right after it.
     */
    const val originSeparator = ", origin="
    const val exitAnimPrefix = " mExitAnim=#"
    const val screenlockRequiredError = "DeviceManagementScreenlockRequired"
    const val getActionsLabel = "getActions(...)"
    const val contextKey = "context"
    const val nullPendingIntentMessage = "Null pendingIntent"
    const val autoValue = "auto"
    const val typeKey = "type"
    const val fieldNameZzY = "zzY"
    const val closingParenDot = ")."
    const val sourceSubfieldPrefix = "Source subfield "
    const val fragmentNotAttachedMessage =
        "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed)."
    const val windowInsetsCompatName = "WindowInsetsCompat"
    /**
     * Ends just after token= with no closing brace, so the token and any closing text must be
     * appended after it.
     */
    const val installationTokenResultPrefix = "InstallationTokenResult{token="
    const val onConnectedTag = "MeasurementServiceConnection.onConnected"
    const val fragmentNavigatorName = "FragmentNavigator"
    const val hashCodeSeparator = ", hashCode="
    const val connectingLicensingMessage = "Connecting to the licensing service..."
    /**
     * Ends with a newline, so whatever is appended next starts on a new line.
     */
    const val closingBraceNewline = "}\n"
    const val textKey = "text"
    const val startObjectToken = "START_OBJECT"
    const val contextPackageNameExpr = "context.packageName"
    const val removingSuffix = " removing"
    /**
     * Starts with a space and has no subject, so a name is meant to go in front of it.
     */
    const val nullableNotAllowedMessage = " does not allow nullable values"
    /**
     * Holds one %s placeholder, so String.format needs exactly one argument; formatting with foo
     * gives "Undefined has no function foo".
     */
    const val undefinedFunctionFormat = "Undefined has no function %s"
    /**
     * SQL that copies every package_name in app_exclusions into a new row of packages; whether
     * running it twice adds duplicate rows depends on that table's constraints.
     */
    const val insertPackageExclusionsQuery =
        "INSERT INTO packages(package_name) SELECT package_name FROM app_exclusions"
    const val connectivityServiceName = "connectivity"
    const val sessionConfigFetcherName = "SessionConfigFetcher"
    const val fragmentManagerKey = "fragmentManager"
    const val defaultMarker = "##default"
    const val imageWidthName = "ImageWidth"
    const val falseValue = "false"
    const val setMemoizedInitializedToken = "SET_MEMOIZED_IS_INITIALIZED"
    const val forOfToken = "FOR_OF"
    const val lowerPriorityConsentMessage = "Ignoring lower-priority consent settings, proposed settings"
    const val activityKey = "activity"
    const val resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    const val interruptedSendToken = "INTERRUPTED_SEND"
    const val readOnlyCollectionMessage = "Operation is not supported for read-only collection"
    const val sessionKey = "session"
    const val oldItemKey = "oldItem"
    const val abovesKey = "aboves"
    const val corruptPngMessage = "Encountered corrupt PNG file."
    const val userIdRedactionSetting = "measurement.redaction.user_id"
    const val googlePlayServicesUtilName = "GooglePlayServicesUtil"
    const val commaSeparator = ", "
    /**
     * Ends with an arrow and a space, so the text before the cursor is appended directly after it.
     */
    const val textSelectionUpdateMessage = "LantelixInputMethod: selection update, textBeforeCursor => "
}
