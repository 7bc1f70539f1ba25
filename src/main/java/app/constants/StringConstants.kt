/*
 * Keeps shared string literals as fields of one singleton object. @JvmField makes each one a
 * public static field, so Java code reads it directly, without a getter. Every field is a var, so
 * any caller can reassign it, and all readers then see the new value.
 */
package app.constants

/**
 * A Kotlin object has a single instance, created on first access, so every reader shares these
 * fields.
 */
object StringConstants {
    
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var conditionalUserPropertiesAction = "get conditional user properties"
    @JvmField var phenotypeFlagTag = "PhenotypeFlag"
    @JvmField var analyticsEvent = "FB_PHRASE_LAUNCHED_EVENT"
    @JvmField var taskerActionLaunchedEvent = "FB_TASKER_ACTION_LAUNCHED_EVENT"
    @JvmField var defaultCreationExtras = "defaultCreationExtras"
    @JvmField var expiredEventName = "expired_event_name"
    @JvmField var inputParams = "inputParams"
    /**
     * Spelled the same as the EXIF tag name, so it matches metadata keys letter for letter.
     */
    @JvmField var flashpixVersionTag = "FlashpixVersion"
    @JvmField var loadedFromCacheMessage = "Loaded resource from cache"
    @JvmField var abolishment = "abolishment"
    @JvmField var nextJobSchedulerId = "next_job_scheduler_id"
    @JvmField var primaryChromaticitiesTag = "PrimaryChromaticities"
    @JvmField var indicatorTrackGapSizeError = "indicatorTrackGapSize must be >= 0."
    /**
     * Spelled as the JWS algorithm name for RSA signatures with SHA-256.
     */
    @JvmField var rs256Algorithm = "RS256"
    @JvmField var clipboardManagerCastError = "null cannot be cast to non-null type android.content.ClipboardManager"
    @JvmField var outOfBoundsMessage = "Attempting to get element outside of current array"
    @JvmField var enterAnimPrefix = "mEnterAnim=#"
    /**
     * Both characters are kept, comma and space, so items joined with this read "a, b".
     */
    @JvmField var separator = ", "
    @JvmField var gaEventName = "ga_event_name"
    @JvmField var dataViewModel = "dataViewModel"
    @JvmField var ndtSuffix = "_ndt"
    @JvmField var signature = "signature"
    @JvmField var measurementConfigUrlAuthority = "measurement.config.url_authority"
    @JvmField var placeholderKey = "zzQ"
    @JvmField var lruBitmapPoolName = "LruBitmapPool"
    @JvmField var sidecarDeviceState = "sidecarDeviceState"
    @JvmField var binding = "binding"
    @JvmField var centerAlign = "CENTER"
    @JvmField var backInvokedDispatcherCall = "activity.getOnBackInvokedDispatcher()"
    /**
     * The leading space lets this be appended straight after a name.
     */
    @JvmField var registeredSuffix = " registered."
    @JvmField var imagesPath = "images/"
    /**
     * It begins with a comma and a space, so it follows an earlier value without extra joining.
     */
    @JvmField var mutabilityLabel = ", is mutable: "
    @JvmField var factoryKey = "factory"
    @JvmField var paint = "paint"
    @JvmField var message = "message"
    @JvmField var encoder = "encoder"
    @JvmField var emptyString = ""
    @JvmField var keyPrefix = "key_"
    @JvmField var isList = "is_list"
    @JvmField var reduceOperationFailed = "Reduce operation failed"
    @JvmField var firebaseApplicationContext = "firebaseApp.applicationContext"
    @JvmField var openParen = "("
    /**
     * The leading space separates the delimiter from the text before it.
     */
    @JvmField var collectionOpenDelimiter = " { ["
    @JvmField var billingFlowLaunchError = "Exception while launching billing flow. Try to reconnect"
    @JvmField var sansSerifFamily = "sans-serif"
}
