/*
 * Holds one shared set of message texts, lookup keys and class or feature names as fields of a
 * Kotlin object, kept apart from the code that shows or looks them up. Because every field carries
 * @JvmField, Java callers read it as a plain static field of StringConstants rather than through a
 * getter. Every field is declared var, not const or val, so any code can reassign one at runtime
 * and all later readers see the new text. Many entries are fragments, such as prefixes, suffixes
 * and labels, that only read correctly once joined with a runtime value.
 */
package ca.alvilin

/**
 * Contains string constants used throughout the app.
 */
object StringConstants {
    @JvmField var emptyString = ""
    @JvmField var reflectionProtocolErrorMessage = "Couldn't use Java reflection to implement protocol message reflection."
    @JvmField var nullParameterValueMessage = "Null parameterValue"
    @JvmField var uploadedBundlesDeleteError = "Database error while trying to delete uploaded bundles"
    /**
     * A prefix ending in a space, so the value appended after it stays separated, e.g. this text
     * followed by 5 reads "Expected null but was 5".
     */
    @JvmField var expectedNullPrefix = "Expected null but was "
    @JvmField var parsedPrefix = "Parsed "
    /**
     * Starts with a comma and ends with "=", so it only fits between earlier text and the value
     * that follows.
     */
    @JvmField var importanceLabel = ", importance="
    @JvmField var priorityKey = "priority"
    @JvmField var contentKey = "content"
    @JvmField var keyName = "key"
    @JvmField var elementsKey = "elements"
    @JvmField var emojiFontAssetName = "emojicompat-emoji-font"
    @JvmField var dataImagePrefix = "data:image"
    @JvmField var shortcutKey = "shortcut"
    @JvmField var fixed64ListPackedName = "FIXED64_LIST_PACKED"
    @JvmField var refreshTokenKey = "refreshToken"
    @JvmField var coroutineResumeWarning = "call to 'resume' before 'invoke' with coroutine"
    /**
     * Holds the same text as the field above, but the two are separate fields, so reassigning one
     * leaves the other unchanged.
     */
    @JvmField var coroutineResumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var sessionIndexKey = "sessionIndex"
    @JvmField var consentStateKey = "measurement.service.consent_state_v1_W36"
    /**
     * Ends with "id " so the pointer id can be appended straight after it.
     */
    @JvmField var scrollPointerErrorPrefix = "Error processing scroll; pointer index for id "
    /**
     * A mid-message fragment that begins with a comma and ends with a space, meant to sit between
     * two runtime values.
     */
    @JvmField var sizeMismatchMessage = ", does not match actual size "
    @JvmField var dependencyPrefix = "Dependency "
    @JvmField var commitContentActionName = "android.support.v13.view.inputmethod.InputConnectionCompat.COMMIT_CONTENT"
    @JvmField var infinityKey = "infinity"
    @JvmField var androidOpenSslProvider = "AndroidOpenSSL"
    @JvmField var packageManagerNullWarning =
        "PackageManager is null, first open report might be inaccurate. appId"
    @JvmField var dataCollectionEnabledMessage = "Data Collection is enabled for at least one Subscriber"
    /**
     * The pieces are joined with +, and each later piece starts with a space so the words stay
     * apart in the one resulting message.
     */
    @JvmField var requestCallbackErrorMessage =
        "You can't start or clear loads in RequestListener or Target callbacks. If you're trying" +
                " to start a fallback request when a load fails, use RequestBuilder#error(RequestBuilder)." +
                " Otherwise consider posting your into() or clear() calls to the main thread using a" +
                " Handler instead."

    @JvmField var hardwareConfigName = "HardwareConfig"
    /**
     * The leading space keeps the unit apart from a number placed before it, e.g. 12 followed by
     * this text reads "12 ms".
     */
    @JvmField var millisecondsSuffix = " ms"

    @JvmField var editTextPreferenceTextKey = "EditTextPreferenceDialogFragment.text"

    @JvmField var additionalSkusKey = "additionalSkus"

    @JvmField var doubleTypeName = "DOUBLE"

    @JvmField var getApplicationContextLabel = "getApplicationContext(...)"

    @JvmField var proxyBillingActivityName = "ProxyBillingActivity"

    @JvmField var underscoreVsSuffix = "_vs"

    @JvmField var fragmentManagerName = "FragmentManager"

    @JvmField var automotiveFeatureName = "android.hardware.type.automotive"

    @JvmField var heifExifUnsupportedMessage = "Reading EXIF from HEIF files is supported from SDK 28 and above"

    @JvmField var billingClientName = "BillingClient"

    @JvmField var consentSettingUpdateFailedMessage = "Failed to insert/update consent setting (got -1). appId"

    @JvmField var fireCountKey = "fire-count"
}
