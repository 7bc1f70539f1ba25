package androidx.appcompat.view.menu.misc

import androidx.appcompat.view.menu.misc.MiscStrings

/**
 * String table under its obfuscated name. The values are the ones the callers use; where the
 * tree keeps the same value in a readable table, the field reads it from there.
 */
object UjCFfkn {
    @JvmField var BLoUIiBd: String = MiscStrings.yForIndicatorHeadKey
    @JvmField var CNx: String = MiscStrings.clipboardCastError
    @JvmField var iWhklGJqRnDnxRg: String = MiscStrings.endDocumentEvent
    @JvmField var kbdJyMZPTuKhK: String = MiscStrings.userBillingErrorMessage
    @JvmField var smLv: String = MiscStrings.resumeMessage
    @JvmField var zopqLvpjEaaN: String = MiscStrings.firebaseCrashlyticsName
}
