/*
 * Collects unrelated string constants (SQL, tags, keys, messages and names) as public mutable
 * fields on one singleton. Reassigning any field changes it for every later reader.
 */
package app.strings2

object AppStrings {
    /**
     * The text stops after an opening single quote, so a caller must append the hash value and a
     * closing "')" before the statement is valid SQL. The row id is fixed at 42.
     */
    @JvmField var insertRoomMasterSql = "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '"
    @JvmField var sint32Type = "SINT32"
    @JvmField var getLayoutAlignmentName = "getLayoutAlignment"
    @JvmField var systemFgServiceName = "SystemFgService"
    /**
     * The backslash escapes the dollar sign, so the stored text starts with a literal $ instead of
     * a string template.
     */
    @JvmField var commonDecodeParam = "\$this\$commonDecode"
    @JvmField var versionLetter = "v"
    @JvmField var nextSuffix = "_next"
    @JvmField var cannotBeFoundMessage = " cannot be found but it is necessary for "
    @JvmField var frSuffix = "_fr"
    @JvmField var wasCancelledSuffix = " was cancelled"
    @JvmField var textProcessorName = "textProcessor"
    @JvmField var coerceEmptyRangeMessage = "Cannot coerce value to an empty range: maximum "
    @JvmField var setterParamName = "<set-?>"
    @JvmField var fragmentManagerTag = "FragmentManager"
    @JvmField var idColumn = "id"
    @JvmField var headMethod = "HEAD"
    @JvmField var queuedMessagePrefix = "Queued message "
    @JvmField var fragmentPrefix = "Fragment "
    /**
     * Same text as appId, but the two are separate vars and can drift apart if either is
     * reassigned.
     */
    @JvmField var appPackageName = "com.example.lantelix"
    @JvmField var unavailableStatus = "UNAVAILABLE"
    @JvmField var fetchedSettingsPrefix = "Fetched settings: "
    @JvmField var fullPackageKey = "fullPackage"
    /**
     * Holds a single double-quote character, escaped inside the Kotlin literal.
     */
    @JvmField var doubleQuote = "\""
    @JvmField var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    @JvmField var lruBitmapPoolTag = "LruBitmapPool"
    @JvmField var alreadyHasSuffix = ", already has "
    @JvmField var startIconSizeError = "startIconSize cannot be less than 0"
    @JvmField var versionSuffix = " version"
    @JvmField var contextNullMessage = "Context cannot be null"
    @JvmField var decryptionFailedMessage = "decryption failed"
    @JvmField var appId = "com.example.lantelix"
    @JvmField var runningWorkersKey = "runningWorkers"
    @JvmField var implicitParamName = "it"
    @JvmField var animationsTransitionsMessage = " as Animations cannot run alongside Transitions."
    @JvmField var expandsWithinWordKey = "expands_within_word"
    @JvmField var annotationClassName = "java.lang.annotation.Annotation"
    /**
     * Message text only; nothing in this object checks IV lengths.
     */
    @JvmField var ivSizeMessage = "IV size should be either 12 or 16 bytes"
    @JvmField var serializableBaseMessage = "' has to be '@Serializable', and the base class '"
    @JvmField var textClassificationCastMessage = "null cannot be cast to non-null type android.view.textclassifier.TextClassificationManager"
    /**
     * Drops the index by name. With no IF EXISTS clause, the statement fails if no index of that
     * name exists.
     */
    @JvmField var dropBackendPriorityIndexSql = "DROP INDEX contexts_backend_priority"
    /**
     * Starts with a newline, so appending it to another message puts it on its own line.
     */
    @JvmField var inputStreamBuggyMessage = "\nThe InputStream implementation is buggy."
    @JvmField var beginIndexErrorMessage = "Beginning index larger than ending index: "
    @JvmField var dynamiteModuleName = "DynamiteModule"
    @JvmField var illegalArgumentStatus = "ILLEGAL_ARGUMENT"
    @JvmField var workerParametersNullMessage = "WorkerParameters is null"
    @JvmField var dialogFragmentNavigatorName = "DialogFragmentNavigator"
    @JvmField var noAiidConfigRequestFlag = "measurement.redaction.no_aiid_in_config_request"
    @JvmField var deferredKey = "deferred"
}
