package m4.Oeq

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object XgoGRVwqkphQ {
    @JvmField var AjVqoBL: String = "clipboardManager"
    @JvmField var ErBsqNaAhMZtoB: String = "Undo: selecting from "
    @JvmField var HmKCcKnUcSv: String = "subs"
    @JvmField var RNJDUGEPgDLA: String = "FB_LAUNCH_ENTITY_TYPE"
    @JvmField var RpkKH: String = "android.settings.ACCESSIBILITY_SETTINGS"
    @JvmField var WTrgy: String = " is ignored"
    @JvmField var sFQ: String = "Day mode"
}
