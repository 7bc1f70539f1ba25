/*
 * Holds String constants under descriptive names in a stateless singleton, and each is inlined
 * into callers at compile time. The values are message texts, keys, type and class names,
 * separators and a format pattern. Some texts end with comma-separated field names, such as event,
 * param. This suggests that the matching values follow them in that order.
 */
package shared.messages

object LogMessages {
    const val scrambledText: String = "tp:/rsltcrprsp.ogepscmv/ieo/eaybtho"
    const val activityTypeKey: String = "activitytype"
    const val typeKey: String = "type"
    const val zzgName: String = "zzg"
    const val requireName: String = "require"
    const val p0Name: String = "p0"
    const val noProtobufConfigMessage: String = "Field has no @Protobuf config"
    const val insufficientCopyMessage: String = "Copied insufficient number of bytes!"
    /**
     * The same text is also declared in EYrGriz and AppMessages; keep the copies consistent by
     * hand if they must match.
     */
    const val coroutineResumeMessage: String = "call to 'resume' before 'invoke' with coroutine"
    const val textTypeName: String = "TEXT"
    /**
     * Standard MIME type for unformatted text.
     */
    const val plainTextMimeType: String = "text/plain"
    const val longParamFilterMessage: String = "No number filter for long param. event, param"
    const val outOfQuotaPolicyText: String = " to OutOfQuotaPolicy"
    const val uploadRatePerMinuteKey: String = "on_demand_upload_rate_per_minute"
    const val aes256GcmName: String = "AES256_GCM"
    const val cancelFutureOnCancelText: String = "CancelFutureOnCancel["
    const val credentialsServiceName: String = "com.google.android.gms.auth.api.credentials.internal.ICredentialsService"
    const val unknownTypeMessage: String = "Unknown type"
    const val popUpToName: String = "popUpTo"
    const val userName: String = "user"
    const val packedAdapterMessage: String = "Can't create a packed adapter from a packed or repeated adapter."
    const val dataSeparatorText: String = " and data: "
    const val densityText: String = ", density: "
    const val analyticsConnectorMessage: String = "AnalyticsConnector now available."
    const val clipboardOverlayName: String = "clipboardCaptureOverlayUI"
    const val filterEvaluationMessage: String = "Evaluating filter. audience, filter, property"
    const val typefaceCompatUtilName: String = "TypefaceCompatUtil"
    const val fontSuffix: String = ".font"
    const val regexpFilterMessage: String = "Invalid regular expression in REGEXP audience filter. expression"
    /**
     * The escaped backslash makes this two characters, a backslash followed by v; Kotlin has no \v
     * escape, so the sequence is written out literally.
     */
    const val verticalTabEscape: String = "\\v"
    const val crashlyticsTag: String = "FirebaseCrashlytics"
    const val selectPromotionName: String = "select_promotion"
    const val storageVersionUpgradeMessage: String = "Storage version upgraded. Previous, current version"
    const val needs2fName: String = "NEEDS_2F"
    const val phrasesMatchingMessage: String = "Showing phrases matching "
    const val ablationName: String = "ablation"
    const val proxyPackageVersionKey: String = "proxyPackageVersion"
    const val uiSuffix: String = "_ui"
    /**
     * Single hyphen, used as a separator when joining text.
     */
    const val dashText: String = "-"
    /**
     * Same table name that the trigger SQL in AppMessages updates; renaming the table means
     * changing both.
     */
    const val phrasesTableName: String = "phrases"
    /**
     * Format pattern with two %s placeholders that must receive two arguments in order; for
     * example ("obj", "run") gives obj.run is not a function.
     */
    const val notAFunctionFormat: String = "%s.%s is not a function."
    const val sizeMismatchMessage: String = "Size mismatch, resetting"
    /**
     * Same value as FHZccuQ.VzevgNadTQkzsO, held as a separate inlined copy.
     */
    const val thisReceiverTextAlt: String = "<this>"
    const val contextNullMessage: String = "Context cannot be null"
    const val contentUpdateDelayKey: String = "trigger_content_update_delay"
    /**
     * Fully qualified class name held as text, so a rename of that class is not caught at compile
     * time.
     */
    const val stringsClassName: String = "com.google.common.base.Strings"
}
