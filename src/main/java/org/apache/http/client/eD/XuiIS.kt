package org.apache.http.client.eD

import org.apache.http.client.constants.StringConstants

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object XuiIS {
    @JvmField var rLyuBXuFxjK: String = StringConstants.aboughtKey
    @JvmField var yKqdjbofr: String = StringConstants.phraseKey
}
