package a.xilh

import app.constants3.StringConstants

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object IJff {
    @JvmField var ZCYoGM: String = StringConstants.versionKey
}
