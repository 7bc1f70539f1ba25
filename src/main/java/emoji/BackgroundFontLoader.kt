package emoji

import android.content.Context

/**
 * EmojiCompat's background loader (library internal, used by DispatchTask kind 0): loads the
 * downloadable emoji font for [context] on its own executor.
 */
class BackgroundFontLoader(context: Context) {
    @JvmField
    val context: Context = context.applicationContext
}
