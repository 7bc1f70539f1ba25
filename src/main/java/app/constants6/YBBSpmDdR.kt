package app.constants6

import app.constants6.StringConstants

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object YBBSpmDdR {
    @JvmField var daSQS: String = StringConstants.APPLICATION_CONTEXT_KDOC
    @JvmField var jXgrLUUprmG: String = StringConstants.GROUP_LIST
}
