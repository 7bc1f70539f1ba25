/*
 * Holds String constants in a stateless singleton, each inlined by the compiler wherever it is
 * used. The values mix SQL fragments with positional placeholders, a column list, error and log
 * texts, and short separators and punctuation. The separators are meant to be concatenated between
 * other pieces of text.
 */
package com.google.api.client.googleapis.OiP

object FHZccuQ {
    /**
     * WHERE-clause fragment with two positional placeholders; arguments bind in order, app_id
     * first and metadata_fingerprint second, so swapping them silently matches the wrong rows.
     */
    const val MOBogADE: String = "app_id = ? and metadata_fingerprint = ?"
    const val EaXoGammI: String = "internalTransactionExecutor"
    const val GJoVfDbxODO: String = "value"
    const val nRFfvTMzkapTkVN: String = "int_value"
    const val aZyfoJCf: String = "FloatValueHolder"
    const val Jmm: String = "Got an exception trying to validate a purchase: "
    const val GJqngmqSitMy: String = "SHA1"
    /**
     * Comma-separated column list with no spaces, naming two columns: app_id then
     * first_open_count.
     */
    const val dtTMO: String = "app_id,first_open_count"
    const val GBscAIqb: String = "dimension"
    const val agvRwFOUVXeXT: String = "null cannot be cast to non-null type kotlin.collections.List<com.teldavo.lantelix.utils.PhraseListItemJsonModel>"
    const val MQOZztHFOFNXs: String = "userVarsAdapter"
    /**
     * Complete DELETE statement with one placeholder; exactly one app_id must be bound, and every
     * main_event_params row with that app_id is removed.
     */
    const val axz: String = "delete from main_event_params where app_id=?"
    const val UhpsiDPYyC: String = "toString(...)"
    const val ZnpiMeWlvCgQa: String = "context.getSystemService(Context.APP_OPS_SERVICE) is null"
    const val VzevgNadTQkzsO: String = "<this>"
    const val MOTouOEnjKgyt: String = " for "
    const val AgApvlJfcnXJly: String = "Client does not support subscriptions."
    const val eZjppNbNyDC: String = "Window feature must be requested before adding content"
    const val hnulHUZcmYMlfv: String = "Deleted fewer rows from queue than expected"
    const val KwaK: String = "TextProcessor"
    const val urLnuuptdxPoHwK: String = "XT1008"
    const val ALQNBdwYmXjYyQ: String = ", "
    const val yxVSZTTYryQNOt: String = "getRw2Attributes starting with: "
    const val ABkJRDut: String = "invalid orientation"
    const val TZeaxkGqKF: String = "android.hardware.type.automotive"
    const val cznInVx: String = "Uploading requested multiple times"
    /**
     * Two spaces; the whitespace is the whole value, so trimming it would change any text built
     * with it.
     */
    const val lGvctWahnZw: String = "  "
    const val RdSgDvZmWmeE: String = "Can't insert content from IME; requestPermission() failed"
    const val bvjYNCi: String = ")"
    const val uqJ: String = "traceFile"
    const val zvnMqNmG: String = "NAVIGATION_NEXT_TAG"
    const val fcgNAuLFuBkLcgu: String = "kotlin.Enum"
    const val DZogbWhcOg: String = "[text="
    /**
     * A colon, a tab, then two spaces, kept exactly for aligned output.
     */
    const val kuyEhcZyizFnMw: String = ":\t  "
    /**
     * The digits 12 stored as text, not as a number; comparing it with an Int needs an explicit
     * conversion.
     */
    const val tbkKbMlCj: String = "12"
    const val UOoNx: String = "[job@"
    const val pkWTft: String = ":"
    const val qaKIzOJ: String = "RETURN"
    /**
     * A single percent character; in a java.util.Formatter pattern it would begin a conversion, so
     * as literal format text it must be written as %%.
     */
    const val kHfWWaPJffTj: String = "%"
    const val lGuGu: String = "BYTE"
    /**
     * The escaped dollar keeps the value as the literal text $openDocument rather than a template
     * reference.
     */
    const val SQJi: String = "\$openDocument"
    const val CnEasvvwFqHo: String = "_xa"
    const val tnqS: String = " that owns View "
    const val tNWaz: String = "null cannot be cast to non-null type android.view.WindowManager"
    const val RMYCphcFUAuipK: String = "_ug"
    const val xGSMXEN: String = " to a Bitmap"
    const val PYGAgbKyXufq: String = "disable_smart_case"
    const val Pbway: String = "billingCycleCount"
    const val DfDiOQh: String = "measurement.service.store_null_safelist"
    const val Fni: String = "getApplicationContext(...)"
    const val HfbgM: String = "drawableEnd"
    const val ZubZIUaVPNdNCr: String = "getTokenRefactor__gaul_token_api_evolved"
    const val kAvDbvOI: String = "PHRASE_EXTRA_ARG"
}
