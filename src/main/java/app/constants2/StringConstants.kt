/*
 * Holds string values in one object for use across the app: log tags, error and status messages,
 * preference and bundle keys, SQL statements, class names and label fragments meant to be joined
 * into longer text. Every entry is a var, so any caller can reassign it at runtime and later reads
 * see the new value. Only applicationContextExpr carries @JvmField, so Java sees it as a plain
 * static field instead of getter and setter methods.
 */
package app.constants2

object StringConstants {
    var batteryErrorMessage = "An error occurred getting battery state."
    var keyName = "key"
    var autoMode = "auto"
    var priorityName = "priority"
    var viewUtilsTag = "ViewUtils"
    var redirectLoopMessage = "In re-direct loop"
    /**
     * SQLite needs a default for a NOT NULL column added by ALTER TABLE, so every existing
     * workspec row gets -1 here.
     */
    var addTriggerDelayColumnSql =
        "ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1"
    var dynamicFiltersOobFixFlag = "measurement.audience.dynamic_filters.oob_fix"
    /**
     * Has the same text as billingClientLabel but is a separate var, so reassigning one leaves the
     * other unchanged.
     */
    var billingClientTag = "BillingClient"
    var emptyString = ""
    var noStartTagMessage = ": No start tag found!"
    var immediateFutureClassName = "com.google.common.util.concurrent.ImmediateFuture"
    var invalidationTrackerClosedMessage = "Cannot run invalidation tracker. Is the db closed?"
    var nextScheduleOverrideGenerationColumn = "next_schedule_time_override_generation"
    var focusDirectionError =
        "direction must be one of {FOCUS_FORWARD, FOCUS_BACKWARD, FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}."
    var changeBoundsKey = "android:changeBounds:bounds"
    var resourceCacheName = "RESOURCE_CACHE"
    var workSpecIdKey = "work_spec_id"
    var gplusNicknameKey = "GPLUS_NICKNAME"
    var emptyCoroutineContextName = "EmptyCoroutineContext"
    @JvmField var applicationContextExpr = "getApplicationContext(...)"
    var downsamplerTag = "Downsampler"
    var closeAngle = ">"
    var bundleKey = "bundle"
    var negativeIndexMessage = "Index < 0: "
    var profileInstallerTag = "ProfileInstaller"
    var methodPrefix = "Method "
    var sampleWord = "abolitionisms"
    /**
     * Inserting 'rebuild' into the column named after the FTS table is the SQLite command that
     * rebuilds the full-text index of phrasesFts.
     */
    var phrasesFtsRebuildSql = "INSERT INTO phrasesFts(phrasesFts) VALUES ('rebuild')"
    var manufacturerLabel = ", manufacturer="
    var workManagerImplTag = "WorkManagerImpl"
    var letterBKey = "b"
    var onScrolledNullPositionMessage = "onScrolled called while mCurrentPosition null."
    var resumeBeforeInvokeMessage = "call to 'resume' before 'invoke' with coroutine"
    var userPropertySendFailure = "Failed to send user property to the service"
    var billingClientLabel = "BillingClient"
    var accessibilityFocusAction = "ACTION_ACCESSIBILITY_FOCUS"
    var taskerUserVarNames = "taskerUserVarNames"
    /**
     * Same wording as the message Kotlin gives when a null value is cast to a non-null type.
     */
    var protoAdapterCastMessage = "null cannot be cast to non-null type com.squareup.wire.ProtoAdapter<kotlin.Any>"
    var previousLayoutItemCountLabel = ", mPreviousLayoutItemCount="
    var phrasesName = "phrases"
    var thisParameterName = "<this>"
    var actionListPrefix = "Action list: "
    var jobSchedulerCastMessage = "null cannot be cast to non-null type android.app.job.JobScheduler"
    var windowInsetsConsumedMessage = "Could not get value from WindowInsets.CONSUMED field"
    var fragmentNavigatorTag = "FragmentNavigator"
    var windowName = "window"
    var subjectDistanceRangeTag = "SubjectDistanceRange"
    var kmsEnvelopeAeadKeyType = "type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey"
    var colonSeparator = ":"
    var migrationFromPrefix = "Migration from "
    var lnSuffix = "_ln"
    var bindingName = "binding"
}
