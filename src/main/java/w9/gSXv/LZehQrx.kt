package w9.gSXv

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object LZehQrx {
    @JvmField var bFmMZXTuPkEzg: String = "\$item"
    @JvmField var gzABcfnS: String = "can't read keyset; the pref value %s is not a valid hex string"
}
