package e2.Ev

import app.constants.SharedStrings

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object jpMJ {
    @JvmField var bAO: String = SharedStrings.sendIntentAction
}
