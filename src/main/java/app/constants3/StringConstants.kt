/*
 * Holds one shared set of message texts, keys, tags, names and an SQL statement as mutable
 * properties of a single object.
 */
package app.constants3

/**
 * As a Kotlin object it is created once, on first access, so every reader sees the same instance.
 * Because each property is a var, an assignment changes the value for all later readers.
 */
public object StringConstants {
    public var pathKey: String = "path"
    public var unterminatedEscapeMessage: String = "Unterminated escape sequence"
    public var selectionChangedEvent: String = "Selection-Changed"
    public var fieldBindingsKey: String = "fieldBindings"
    /**
     * The leading space is part of the value, so this text reads correctly only when joined after
     * other text.
     */
    public var coincidentPointsMessage: String = " Points are coincident"
    public var lookupTag: String = "zzg"
    public var deepLinkArgsKey: String = "android-support-nav:controller:deepLinkArgs"
    public var writeFailedMessage: String = "Failed to write data"
    /**
     * The Kotlin escape \\ puts one backslash at the end of the text, so an appended character
     * completes the shown sequence. For example, appending q gives "Invalid escape sequence: \q".
     */
    public var invalidEscapeMessage: String = "Invalid escape sequence: \\"
    public var sessionsDependenciesName: String = "SessionsDependencies"
    /**
     * The trailing space separates this text from whatever is appended, such as a type or name.
     */
    public var noKeylinesMessage: String = "No keylines defined for "
    public var encoderNotFoundMessage: String = "Couldn't find encoder for type "
    public var listTypeName: String = "kotlin.collections.List"
    public var installationIdKey: String = "firebase.installation.id"
    public var setExclusiveCheckableError: String = "Error while calling setExclusiveCheckable"
    public var logKey: String = "log"
    public var createViewMoveMessage: String = "moveto CREATE_VIEW: "
    public var aboiteauTag: String = "aboiteau"
    public var resumeBeforeInvokeMessage: String = "call to 'resume' before 'invoke' with coroutine"
    public var wrappedNullMessage: String = "Wrapped Object can not be null."
    @JvmField public var clientName: String = "\$client"
    public var fragmentActivityMessage: String = " is not within a subclass of FragmentActivity."
    public var parentKey: String = "parent"
    public var getVerb: String = "get"
    public var accessNetworkStatePermission: String = "android.permission.ACCESS_NETWORK_STATE"
    public var inflaterKey: String = "inflater"
    public var notSerializableMessage: String = " does not implement Serializable."
    public var animatorSetKey: String = "animatorSet"
    public var resolveShortcutMessage: String = "resolveShortcutNameConflicts: "
    public var windowManagerCastMessage: String =
            "null cannot be cast to non-null type android.view.WindowManager"
    /**
     * The composite primary key allows one row per pair of log_source and reason. A plain insert
     * of a second row for the same pair fails.
     */
    public var createLogEventDroppedSql: String =
            "CREATE TABLE log_event_dropped (log_source VARCHAR(45) NOT NULL,reason INTEGER NOT NULL,events_dropped_count BIGINT NOT NULL,PRIMARY KEY(log_source, reason))"
    public var queryKey: String = "q"
    /**
     * Closing parenthesis, colon and space, for placing text after a parenthesised part.
     */
    public var closeParenSeparator: String = "): "
    public var boughtProductListPrefKey: String = "BOUGHT_PRODUCT_LIST_PREF_KEY"
    public var untouchableZoneMessage: String = ", untouchable zone valid "
    public var naturalOrderingName: String = "Ordering.natural()"
    public var versionKey: String = "version"
    public var notifyManagerName: String = "notify_manager"
    public var altKey: String = "alt"
    public var mergeRemoteConfigMessage: String =
            "Unable to merge remote config. appId"
    public var backEventKey: String = "backEvent"
    public var unexpectedMessage: String = "unexpected"
    /**
     * It starts with a comma and space and ends with =, so "x" + this + 5 gives "x,
     * parameterValue=5".
     */
    public var parameterValueSeparator: String = ", parameterValue="
    public var formatSignature: String = "format(format, *args)"
    /**
     * The six leading spaces are part of the value and set its indent wherever it is printed.
     */
    public var minPadding: String = "      min"
    public var nameRequiredMessage: String = "Name is required and can't be null. Type"
    public var needs2FStatus: String = "NEEDS_2F"
    public var scrollToPositionMessage: String =
            "Cannot scroll to position a LayoutManager set. Call setLayoutManager with a non-null argument."
    public var installSuccessResult: String = "RESULT_INSTALL_SUCCESS"
    public var backoffPolicyKey: String = "backoff_policy"
    public var opaqueString: String = "IayrSTFL9eJ69YeSUO2"
    /**
     * The five pieces are joined once, when the object is initialised. Plus adds no separator, so
     * the stored text is the pieces placed end to end.
     */
    public var scrollCallbackMessage: String =
            "Cannot call this method in a scroll callback. Scroll callbacks might"
                    .plus("be run during a measure & layout pass where you cannot change the")
                    .plus("RecyclerView data. Any method call that might change the structure")
                    .plus("of the RecyclerView or the adapter contents should be postponed to")
                    .plus("the next frame.")
    public var partialInvalidateTag: String = "RV PartialInvalidate"
    public var ablegateTag: String = "ablegate"
    public var mergeMainEventMessage: String = "Failed to merge main event. appId, eventId"
    public var instantiationTypeMessage: String = "Instantiation type has already been set."
    /**
     * The bracket is left open here, so any closing bracket has to come from text joined after it.
     */
    public var positionPrefix: String = "[position = "

    /** The message start of an encoding failure for a type with no encoder (Java reads it as a field). */
    @JvmField var ENCODING_ERROR_PREFIX: String = "Couldn't find encoder for type "
}
