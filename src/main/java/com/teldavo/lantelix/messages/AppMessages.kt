/*
 * Gathers String constants under descriptive names in a stateless singleton, and the compiler
 * inlines each one into its callers. The names describe each value's role, such as keys,
 * user-facing messages, separators, method names and SQL. Several values begin or end with
 * punctuation and spaces. This lets callers join them directly between a label and a value without
 * adding their own spacing.
 */
package com.teldavo.lantelix.messages

object AppMessages {
    const val detachNotAttachedMessage: String = "Context was not attached when detaching"
    const val dragPhraseEventName: String = "FB_TIA_DRAG_PHRASE_EVENT"
    /**
     * One SQL statement that creates an AFTER UPDATE trigger on phrases. On each updated row it
     * inserts the new shortcut, phrase and description into phrasesFts, using the row's rowid as
     * docid. IF NOT EXISTS makes a repeated run a no-op once the trigger exists. The column names
     * here must stay in step with both table definitions.
     */
    const val phrasesFtsUpdateTriggerSql: String = "CREATE TRIGGER IF NOT EXISTS room_fts_content_sync_phrasesFts_AFTER_UPDATE AFTER UPDATE ON `phrases` BEGIN INSERT INTO `phrasesFts`(`docid`, `shortcut`, `phrase`, `description`) VALUES (NEW.`rowid`, NEW.`shortcut`, NEW.`phrase`, NEW.`description`); END"
    const val invalidCoordinateMessage: String = "Invalid coordinate value."
    const val skipName: String = "skip"
    const val updateEnabledCallbacksName: String = "updateEnabledCallbacks"
    const val exifInterfaceName: String = "ExifInterface"
    const val tintText: String = " tint="
    const val gzipName: String = "gzip"
    const val adapterStringKey: String = "adapterString"
    const val stringTypeName: String = "string"
    const val appCompatThemeMessage: String = "You need to use a Theme.AppCompat theme (or descendant) with this activity."
    /**
     * The same text appears in EYrGriz and LogMessages as separate inlined copies.
     */
    const val coroutineResumeMessage: String = "call to 'resume' before 'invoke' with coroutine"
    const val nextRequestWaitKey: String = "nextRequestWaitMillis"
    /**
     * The leading comma and space let a caller append this directly after a value and before a
     * list of allowed values.
     */
    const val oneOfSuffix: String = ", must be one of "
    /**
     * Spaces surround the arrow so it reads cleanly when joined between two values.
     */
    const val eventTextSeparator: String = " => eventText="
    const val messageKey: String = "message"
    const val gaSessionIdKey: String = "ga_session_id"
    const val trimMemoryLevelText: String = "trimMemory, level="
    /**
     * Only a message text naming the condition maxSize <= 0; no check is performed here.
     */
    const val maxSizeMessage: String = "maxSize <= 0"
    const val partialWriteMessage: String = "Did not write as much data as expected."
    const val cursorPositionText: String = ", cursor at "
    const val valueKey: String = "value"
    const val httpUrlFetcherName: String = "HttpUrlFetcher"
    const val writerKey: String = "writer"
    /**
     * Ends with a colon and a space so that the unread byte count can be appended directly.
     */
    const val unreadParcelMessage: String = "Parcel data not fully consumed, unread size: "
    const val alternativeBillingAction: String = "com.android.vending.billing.ALTERNATIVE_BILLING"
    const val widgetKey: String = "widget"
    const val utcName: String = "UTC"
    const val bindingName: String = "binding"
    const val endGroupTagMessage: String = "Protocol message end-group tag did not match expected tag."
    const val unrecognizedName: String = "UNRECOGNIZED"
    const val deleteMethodName: String = "DELETE"
    const val serviceVersionUpdateRequiredName: String = "SERVICE_VERSION_UPDATE_REQUIRED"
    const val scrambledText: String = "tp:/ieaeogn-agolai.o/1frlglgc/aclg"
    /**
     * Single closing parenthesis, also defined as FHZccuQ.bvjYNCi; the two are independent copies.
     */
    const val closeParen: String = ")"
    const val singleCertRequiredMessage: String = "single cert required"
    const val pendingInfoText: String = "PENDING, info=["
    const val sourceEncoderMessage: String = "Failed to find source encoder for data class: "
    const val quoteText: String = "'"
    const val bottomText: String = ", bottom="
    const val wrappedObjectNullMessage: String = "Wrapped Object can not be null."
    const val campaignDetailsKey: String = "campaign_details"
    const val nameKey: String = "name"
}
