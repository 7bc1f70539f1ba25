package j.Gh

import app.text.StringConstants

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object wQwIeEgPtKF {
    @JvmField var PkRtCFzwJcJRx: String = StringConstants.gdfMd5Key
    @JvmField var YNgbLeGSHuhc: String = StringConstants.accessibilityTextLocationArgLengthKey
}
