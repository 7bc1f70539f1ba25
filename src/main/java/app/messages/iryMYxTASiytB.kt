package app.messages

import app.messages.AppStrings

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object iryMYxTASiytB {
    @JvmField var KsxF: String = AppStrings.abortiveValue
    @JvmField var fKnInxCO: String = AppStrings.cursorLabel
}
