package app.constants3

import app.constants3.StringConstants

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object QErGjuwEzpJl {
    @JvmField var GEkEgmPSHbxX: String = StringConstants.writeFailedMessage
    @JvmField var PPOvAhdcOqneF: String = StringConstants.aboiteauTag
    @JvmField var Ughy: String = StringConstants.parentKey
    @JvmField var eOq: String = StringConstants.untouchableZoneMessage
    @JvmField var wqvNgdosuJzX: String = StringConstants.ablegateTag
}
