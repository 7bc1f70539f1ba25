/*
 * Holds a shared set of strings: error messages, log and message prefixes and suffixes, preference
 * and bundle keys, intent action names and class names. Each is a var on a singleton object, so
 * any code can reassign one at runtime, and every later reader then sees the new value.
 */
package app.strings

object StringConstants {
    var inputType = "input"
    var protocolEndGroupError = "Protocol message end-group tag did not match expected tag."
    var okioClassName = "okio.Okio"
    /**
     * Ends with a space so a value can be appended directly; the other prefixes ending in a space
     * follow the same rule.
     */
    var sessionOpenPrefix = "Opening a new session with ID "
    var resumeBeforeInvokeError = "call to 'resume' before 'invoke' with coroutine"
    var nullMapValueError = "Map entry with null value"
    /**
     * Starts with its own separator, so it is appended straight after a name.
     */
    var uwaSuffix = "_uwa"
    var googleApiClientNullError = "GoogleApiClient must not be null"
    var ramUsedSuffix = " ramUsed"
    var workStartPrefix = "Starting work for "
    var eventPrefix = "Event{appId='"
    var wearUpdateAction = "com.google.android.clockwork.home.UPDATE_ANDROID_WEAR_ACTION"
    var transitionPlanDetailsKey = "transitionPlanDetails"
    var gridLayoutManagerName = "GridLayoutManager"
    /**
     * Contains one %s placeholder, so it needs formatting with exactly one argument.
     */
    var expectedStringForGetVarError = "Expected string for get var. got %s"
    var enhancedUidRedactionKey = "measurement.redaction.enhanced_uid"
    var simplifiedChineseName = "Simplified Chinese"
    var purchaseKey = "purchase"
    var shortcutsItemIdKey = "IMG_SHORTCUTS_ITEM_ID"
    /**
     * Padded with spaces on both sides so it can sit between two values.
     */
    var afterSeparator = " after "
    var tooManyUserPropertiesError = "Too many unique user properties are set. Ignoring user property. appId"
    var fieldNameKey = "zzh"
    var messageInfoErrorPrefix = "Unable to get message info for "
    /**
     * Begins with a comma and ends with "=", so a value follows directly.
     */
    var jailbrokenSeparator = ", jailbroken="
    var sansSerifFontName = "sans-serif"
    var deviceStorageLowAction = "android.intent.action.DEVICE_STORAGE_LOW"
    var offerIdTokenError = "Client does not support offer_id_token."
    var itemContentKey = "item_content"
    var areAllowedSuffix = " are allowed"
    var invalidatedPagingSourcePrefix = "Invalidated PagingSource "
    var tablePrefix = "Table "
    var onDemandBackoffBaseKey = "on_demand_backoff_base"
    var androidIdKey = "android_id"
    var preferenceDialogMessageKey = "PreferenceDialogFragment.message"
    var commaSSeparator = ",s:"
    var elementKey = "element"
    var contextNullError = "Context cannot be null"
    var rebindActionLog = "onRebind called. action"
    var billingBroadcastManagerName = "BillingBroadcastManager"
    var driveMetadataScope = "https://www.googleapis.com/auth/drive.metadata"
    var descriptionKey = "description"

}
