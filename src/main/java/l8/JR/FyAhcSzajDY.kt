package l8.JR

import app.text.StringConstants

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object FyAhcSzajDY {
    @JvmField var Pjtd: String = StringConstants.outerInstanceFieldName
    @JvmField var SEkdvKqXjRQTwwD: String = StringConstants.emptyString
    @JvmField var dvWXfbBTji: String = "SyncWorker"
    @JvmField var rPGSKHDTYTag: String = "ablate"
    @JvmField var wyaQ: String = "disable_smart_case"
}
