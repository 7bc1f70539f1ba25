package app.cleanup.JyC

import app.cleanup.strings.StringConstants

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object xaWv {
    @JvmField var CBlwmStkSXYZcCP: String = StringConstants.nightModeLabel
    @JvmField var KDEWJJAolbKE: String = StringConstants.abridgerName
    @JvmField var QxTG: String = StringConstants.resumeBeforeInvokeMessage
    @JvmField var aZPgIT: String = StringConstants.accessibilityServiceName
    @JvmField var pWlYYvTZhg: String = StringConstants.collectBuildIdsKey
}
