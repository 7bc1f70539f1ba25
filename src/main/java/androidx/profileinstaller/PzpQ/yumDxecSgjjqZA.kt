package androidx.profileinstaller.PzpQ

import app.text.StringConstants

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object yumDxecSgjjqZA {
    @JvmField var FoghNDJpgkLScsE: String = "zip"
    @JvmField var JkApEV: String = StringConstants.outerInstanceFieldName
}
