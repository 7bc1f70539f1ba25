package app.constants2

import app.constants2.StringConstants

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object lEmsEOQ {
    @JvmField var OIUQDYzKoMcEbla: String = StringConstants.resourceCacheName
    @JvmField var XGctLHfWGEvjrdf: String = StringConstants.sampleWord
}
