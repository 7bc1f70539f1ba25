/*
 * Holds a flat set of unrelated string values, such as SQL text, column lists, map and bundle
 * keys, tag names and log or error messages, as properties of one object with no logic. Every
 * property is a var, so any code can reassign it at runtime, and later reads see the new value.
 */
package androidx.appcompat.view.menu.misc

object MiscStrings {
    var billingClientName = "BillingClient"
    var boldOpenTag = "<b>"
    var yForIndicatorHeadKey = "Y_FOR_INDICATOR_HEAD"
    var profileInstallerName = "ProfileInstaller"
    var clipboardCastError = "null cannot be cast to non-null type android.content.ClipboardManager"
    /**
     * This prefix and the later ones that end in a space rely on that space to separate them from
     * whatever value is appended after them.
     */
    var responseCodePrefix = "Response Code: "
    /**
     * Column names are joined by commas with no spaces, so the whole value can go into a SELECT
     * list as one string.
     */
    var audienceColumns = "app_id,audience_id,current_results"
    var rowIdColumn = "rowid"
    var assistantUsageName = "USAGE_ASSISTANT"
    var buildIdMappingForArchKey = "buildIdMappingForArch"
    var deadlockWarning = "Calling this from your main thread can lead to deadlock"
    /**
     * The three placeholders are bound by position: first the new gdf_md5, then gdf_modified_time,
     * then the id of the phrases row to change.
     */
    var updateGdfMd5Query = "UPDATE phrases SET gdf_md5 = ?, gdf_modified_time = ? WHERE id = ?"
    var expectedValueMessage = "Expected value"
    var integerType = "INTEGER"
    var retainedFragmentPrefix = "Retained Fragment "
    var ellipsis = "..."
    var atIndexMessage = "at index "
    var tablesKey = "tables"
    var getObtainedMessage = "Get: Obtained: "
    var streamMarkResetError = "Cannot create SeekableByteOrderedDataInputStream with stream that does not support mark/reset"
    var applicationIdKey = "applicationId"
    var showOperationPrefix = "SpecialEffectsController: Enqueuing show operation for fragment "
    var emptyText = ""
    var notOperator = "NOT"
    var eesEditedEventName = "EES edited event"
    /**
     * Holds the source text of a call, with its inner quotes escaped, not the result of running
     * it; lowercaseSuffix below is likewise literal text.
     */
    var workerWrapperTag = "tagWithPrefix(\"WorkerWrapper\")"
    var purchaseRestoredAction = "PURCHASE_RESTORED_ACTION"
    var flexDurationWarning = "Flex duration greater than interval duration; Changed to "
    var subtractOperator = "SUBTRACT"
    var endDocumentEvent = "END_DOCUMENT"
    var parseFailedMessage = "Failed to parse the message."
    var installSkipFileSuccess = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
    var userBillingErrorMessage = "A user billing error occurred during processing."
    var lowercaseSuffix = "this as java.lang.String).toLowerCase(Locale.ROOT)"
    var appContextName = "appContext"
    var iteratorName = "iterator"
    var executorShutdownError = "There was an exception while shutting down the executor service while ending connection!"
    var resumeMessage = "call to 'resume' before 'invoke' with coroutine"
    var themedResourceCacheError = "Could not find ThemedResourceCache class"
    var enumCompanionName = "kotlin.Enum.Companion"
    var animatedWebpFormat = "ANIMATED_WEBP"
    var menuActionViewStatesKey = "android:menu:actionviewstates"
    var recyclerViewRemovalError = "RecyclerView removal failed!"
    var commaSeparator = ","
    var firebaseCrashlyticsName = "FirebaseCrashlytics"
}
