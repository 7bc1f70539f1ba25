package fontconfig

import android.content.Context
import androidx.emoji2.text.DefaultEmojiCompatConfig
import app.tasks.FontProviderHolder

/** An emoji font configuration: [loader] loads the font it names. */
class FontConfig(@JvmField val loader: FontProviderHolder)

/**
 * EmojiCompat's default configuration (library internal, DispatchTask kind 0): the font provider
 * installed on the device, or null when there is none.
 */
object FontConfigFactory {
    @JvmStatic
    fun create(context: Context): FontConfig? {
        val config = DefaultEmojiCompatConfig.create(context) ?: return null
        return FontConfig(FontProviderHolder(config))
    }
}
