package s.FHbz

import app.constants5.ConstantStrings

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object mFZUadH {
    @JvmField var qtOZt: String = ConstantStrings.sessionKey
    @JvmField var syqAjfLeTR: String = ConstantStrings.abovesKey
    @JvmField var ywCHIjVRVlWZCN: String = ", measured height "
}
