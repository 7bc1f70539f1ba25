package l2.IIYD

import com.teldavo.lantelix.messages.AppMessages

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object QMTPEfUBdcxy {
    @JvmField var fyOPJLt: String = AppMessages.quoteText
}
