package app.db

/**
 * The phrase entity (a row of `phrases`) under the name PhraseExporter use. It adds nothing to
 * [app.persistence.ClipboardSource]; the DAO hands out [app.persistence.Phrase], the last class of
 * the chain, so a row read back fits every name.
 */
open class PhraseEntity : app.persistence.PhraseEntity {

    constructor(
        id: Long, shortcut: String?, phrase: String?, description: String?, timestamp: Long,
        usageCount: Int?, isList: Boolean, isAction: Boolean, isImage: Boolean,
        expandsWithinWords: Boolean, disableSmartCase: Boolean, dontAppendSpace: Boolean,
        dontExpandByPunc: Boolean, disableBackspaceToUndo: Boolean, triggerKeyboardAction: Boolean,
        gdfId: String?, gdfMd5: String?, gdfModifiedTime: Long
    ) : super(
        id, shortcut, phrase, description, timestamp, usageCount, isList, isAction, isImage,
        expandsWithinWords, disableSmartCase, dontAppendSpace, dontExpandByPunc,
        disableBackspaceToUndo, triggerKeyboardAction, gdfId, gdfMd5, gdfModifiedTime
    )

    /** The Kotlin default-arguments form (see ClipboardSource). */
    constructor(
        id: Long, shortcut: String?, phrase: String?, description: String?, timestamp: Long,
        usageCount: Int?, isList: Boolean, isAction: Boolean, isImage: Boolean,
        expandsWithinWords: Boolean, disableSmartCase: Boolean, dontAppendSpace: Boolean,
        dontExpandByPunc: Boolean, disableBackspaceToUndo: Boolean, triggerKeyboardAction: Boolean,
        gdfId: String?, gdfMd5: String?, gdfModifiedTime: Long, mask: Int
    ) : super(
        id, shortcut, phrase, description, timestamp, usageCount, isList, isAction, isImage,
        expandsWithinWords, disableSmartCase, dontAppendSpace, dontExpandByPunc,
        disableBackspaceToUndo, triggerKeyboardAction, gdfId, gdfMd5, gdfModifiedTime, mask
    )
}
