/*
 * Groups another flat set of string values as mutable properties of one object, among them URL
 * parameter names, preference and bundle keys, SQL statements, an algorithm name and message text.
 * Nothing here is computed; each value is a literal that callers read or reassign.
 */
package app.cleanup.strings

object StringConstants {
    var dclidParam = "dclid"
    var trackerName = "tracker"
    var nightModeLabel = "Night mode"
    /**
     * Returns one row for each shortcut value that occurs on more than one row of phrases, so each
     * duplicated shortcut is listed once.
     */
    var duplicateShortcutsQuery = "SELECT shortcut FROM phrases GROUP BY shortcut HAVING count(*) > 1"
    var unsupportedCallMessage = "Should not be called"
    var readMode = "r"
    var scrollToPositionAction = "ACTION_SCROLL_TO_POSITION"
    var abridgerName = "abridger"
    var bindingName = "binding"
    var viewName = "view"
    var maxUploadBundlesKey = "measurement.upload.max_bundles"
    var recyclerViewName = "RecyclerView"
    var httpGetMethod = "GET"
    var closeCauseKey = "_closeCause"
    /**
     * Same text as resumeMessage in MiscStrings, but the two are separate properties, so
     * reassigning one leaves the other unchanged.
     */
    var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    var versionPrefix = "version_"
    var responseCodeKey = "RESPONSE_CODE"
    var cursorAtSeparator = ", cursor at "
    var cancelledState = "CANCELLED"
    var labelSeparator = " :   "
    var accessibilityServiceName = "AccessibilityService"
    var logOpenErrorMessage = "Could not open log file: "
    /**
     * Copies every work_spec_id and system_id pair from SystemIdInfo into _new_SystemIdInfo; the
     * backticks quote the identifiers.
     */
    var migrationInsertQuery = "INSERT INTO `_new_SystemIdInfo` (`work_spec_id`,`system_id`) SELECT `work_spec_id`,`system_id` FROM `SystemIdInfo`"
    var emptySignatureName = "EmptySignature"
    var navControllerName = "NavController"
    var destinationKey = "destination"
    var emptyString = ""
    var groupListKey = "GROUP_LIST"
    var bufferTooSmallMessage = "Given ByteBuffer output is too small"
    var wireFieldName = "wireField"
    var jsonAdapterName = "JsonAdapter"
    var stateKey = "state"
    var protobufNotLoadedMessage = "Protobuf runtime is not correctly loaded."
    var viewParentCompatName = "ViewParentCompat"
    /**
     * The %s slot takes one argument through String.format; for example, an argument of "bad
     * length" gives "verify: Signature exception bad length".
     */
    var signatureVerifyError = "verify: Signature exception %s"
    var tagSizePrefix = "tagSize_"
    var collectBuildIdsKey = "collect_build_ids"
    var floatType = "float"
    var colonSeparator = ":"
    var rsaAlgorithm = "RSA"
    var isTagEnabledError = "Unable to invoke isTagEnabled() via reflection."
    var backgroundDispatcherKey = "container[backgroundDispatcher]"
    var glideName = "Glide"
    var timestampKey = "timestamp"
    var sortTypeKey = "SORT_TYPE"
    var modifiedTimeKey = "modified_time"
}
