package app.codec.YCtr

import app.codec.strings.MiscStrings

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object MudblCpify {
    @JvmField var EgYousjiCcFfP: String = MiscStrings.abnegationWord
    @JvmField var MiCbdDGQLRHKV: String = MiscStrings.abouliaWord
    @JvmField var derVbTrfvV: String = MiscStrings.abodesWord
    @JvmField var xzTfUTxsHcX: String = MiscStrings.unexpectedEntitlementMessage
}
