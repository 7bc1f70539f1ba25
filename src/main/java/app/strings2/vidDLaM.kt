package app.strings2

import app.strings2.AppStrings

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object vidDLaM {
    @JvmField var YFVJXvT: String = "copied_phrase_label"
    @JvmField var tNf: String = AppStrings.textProcessorName
}
