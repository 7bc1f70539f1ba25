package app.persistence

/**
 * A row of the `phrases` table (the phrase entity). The same entity is also named PhraseEntity,
 * app.db.PhraseEntity and Phrase by other callers: each of those extends this class, and the DAO
 * hands out the last of them (Phrase), so a row read back fits every name.
 *
 * Columns: id, shortcut, phrase, description, timestamp (last modified/used millis), usage_count,
 * is_list, is_action, is_image, expands_within_word, disable_smart_case, dont_append_space,
 * dont_expand_by_punc, disable_backspace_to_undo, trigger_keyboard_action, gdf_id, gdf_md5
 * (Google Drive file id and checksum), gdf_modified_time. [listItems] is not a column: it carries
 * a list phrase's items along with the phrase.
 */
open class ClipboardSource(
    @JvmField var id: Long = 0L,
    @JvmField var shortcut: String? = null,
    @JvmField var phrase: String? = null,
    @JvmField var description: String? = "",
    @JvmField var timestamp: Long = 0L,
    @JvmField var usageCount: Int? = 0,
    @JvmField var isList: Boolean = false,
    @JvmField var isAction: Boolean = false,
    @JvmField var isImage: Boolean = false,
    @JvmField var expandsWithinWords: Boolean = false,
    @JvmField var disableSmartCase: Boolean = false,
    @JvmField var dontAppendSpace: Boolean = false,
    @JvmField var dontExpandByPunc: Boolean = false,
    @JvmField var disableBackspaceToUndo: Boolean = false,
    @JvmField var triggerKeyboardAction: Boolean = false,
    @JvmField var gdfId: String? = null,
    @JvmField var gdfMd5: String? = null,
    @JvmField var gdfModifiedTime: Long = 0L
) {
    @JvmField
    var listItems: List<PhraseListItem>? = null

    // Other names Kotlin callers give these values.

    /** An action phrase: [isAction]. */
    val hasActions: Boolean
        get() = isAction

    val isValid: Boolean
        get() = isAction

    /** [phrase] ("" for none): the text, the image file name or the comma-separated action ids. */
    val data: String
        get() = phrase ?: ""

    val tags: String
        get() = phrase ?: ""

    /** The time the phrase was last changed (its timestamp). */
    val modifiedTimeStamp: Long
        get() = timestamp

    /**
     * The Kotlin default-arguments form for Java callers: each set bit of [mask] (bit 0 = id ...
     * bit 17 = gdfModifiedTime) replaces that argument with its default.
     */
    constructor(
        id: Long, shortcut: String?, phrase: String?, description: String?, timestamp: Long,
        usageCount: Int?, isList: Boolean, isAction: Boolean, isImage: Boolean,
        expandsWithinWords: Boolean, disableSmartCase: Boolean, dontAppendSpace: Boolean,
        dontExpandByPunc: Boolean, disableBackspaceToUndo: Boolean, triggerKeyboardAction: Boolean,
        gdfId: String?, gdfMd5: String?, gdfModifiedTime: Long, mask: Int
    ) : this(
        if (mask and 0x1 != 0) 0L else id,
        if (mask and 0x2 != 0) null else shortcut,
        if (mask and 0x4 != 0) null else phrase,
        if (mask and 0x8 != 0) "" else description,
        if (mask and 0x10 != 0) 0L else timestamp,
        if (mask and 0x20 != 0) 0 else usageCount,
        if (mask and 0x40 != 0) false else isList,
        if (mask and 0x80 != 0) false else isAction,
        if (mask and 0x100 != 0) false else isImage,
        if (mask and 0x200 != 0) false else expandsWithinWords,
        if (mask and 0x400 != 0) false else disableSmartCase,
        if (mask and 0x800 != 0) false else dontAppendSpace,
        if (mask and 0x1000 != 0) false else dontExpandByPunc,
        if (mask and 0x2000 != 0) false else disableBackspaceToUndo,
        if (mask and 0x4000 != 0) false else triggerKeyboardAction,
        if (mask and 0x8000 != 0) null else gdfId,
        if (mask and 0x10000 != 0) null else gdfMd5,
        if (mask and 0x20000 != 0) 0L else gdfModifiedTime
    )

    fun getId(): Long = id
    fun getShortcut(): String? = shortcut
    fun getPhrase(): String? = phrase
    fun getDescription(): String? = description
    fun getTimestamp(): Long = timestamp
    fun getUsageCount(): Int? = usageCount
    fun isList(): Boolean = isList
    fun isAction(): Boolean = isAction
    fun isImage(): Boolean = isImage

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ClipboardSource) return false
        return id == other.id && shortcut == other.shortcut && phrase == other.phrase &&
            description == other.description && timestamp == other.timestamp &&
            usageCount == other.usageCount && isList == other.isList && isAction == other.isAction &&
            isImage == other.isImage && expandsWithinWords == other.expandsWithinWords &&
            disableSmartCase == other.disableSmartCase && dontAppendSpace == other.dontAppendSpace &&
            dontExpandByPunc == other.dontExpandByPunc &&
            disableBackspaceToUndo == other.disableBackspaceToUndo &&
            triggerKeyboardAction == other.triggerKeyboardAction && gdfId == other.gdfId &&
            gdfMd5 == other.gdfMd5 && gdfModifiedTime == other.gdfModifiedTime
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (shortcut?.hashCode() ?: 0)
        result = 31 * result + (phrase?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + timestamp.hashCode()
        result = 31 * result + (usageCount ?: 0)
        result = 31 * result + isList.hashCode()
        result = 31 * result + isAction.hashCode()
        result = 31 * result + isImage.hashCode()
        result = 31 * result + (gdfId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "Phrase(id=$id, shortcut=$shortcut, phrase=$phrase, description=$description, " +
            "timestamp=$timestamp, usageCount=$usageCount, isList=$isList, isAction=$isAction, " +
            "isImage=$isImage, expandsWithinWords=$expandsWithinWords, " +
            "disableSmartCase=$disableSmartCase, dontAppendSpace=$dontAppendSpace, " +
            "dontExpandByPunc=$dontExpandByPunc, disableBackspaceToUndo=$disableBackspaceToUndo, " +
            "triggerKeyboardAction=$triggerKeyboardAction, gdfId=$gdfId, gdfMd5=$gdfMd5, " +
            "gdfModifiedTime=$gdfModifiedTime)"
}
