package com.teldavo.lantelix.persistence.db.strings

/** String constants read under these names (values from their callers). */
object MessageStrings {
    /** Intent.EXTRA_MIME_TYPES: the mime types an image picker may return. */
    @JvmField var INTENT_EXTRA_KEY: String = "android.intent.extra.MIME_TYPES"

    /** Tink's message for a MAC that does not match. */
    @JvmField var macVerifyError: String = "invalid MAC"

    /** The property name of PhraseJsonModel.isList. */
    @JvmField var encodedText: String = "isList"
}
