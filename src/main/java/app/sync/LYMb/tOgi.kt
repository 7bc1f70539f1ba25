package app.sync.LYMb

import app.constants4.AppStrings

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object tOgi {
    @JvmField var GJriSPk: String = AppStrings.versionPattern
    @JvmField var QpLhAjjZKTppj: String = AppStrings.importanceSuffix
    @JvmField var YZmBsNGhvx: String = AppStrings.abroachValue
    @JvmField var cEKdv: String = AppStrings.targetFragmentNameArgKey
    @JvmField var cNI: String = AppStrings.abracadabrasValue
    @JvmField var fEPgGd: String = AppStrings.emptyString
    @JvmField var oCFS: String = AppStrings.textFieldHeightLogMessage
    @JvmField var ulKRCf: String = AppStrings.resumeBeforeInvokeMessage
    @JvmField var zCWmkSYQF: String = AppStrings.stateSeparator
    @JvmField var zpnBrpayljcCqN: String = AppStrings.missingViewIdMessage
}
