package app.strings

import app.strings.StringConstants

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object PVadkNiwqpc {
    @JvmField var ALOZYDPKpfMioa: String = "toString(...)"
    @JvmField var TIyz: String = StringConstants.shortcutsItemIdKey
    @JvmField var nkMhSavRZMGBwPP: String = StringConstants.onDemandBackoffBaseKey
}
