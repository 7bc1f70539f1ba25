package app.tasks

import androidx.emoji2.text.EmojiCompat
import androidx.emoji2.text.FontRequestEmojiCompatConfig
import java.util.concurrent.Executor

/**
 * The font-provider loader of an emoji configuration (library internal, DispatchTask kind 0): loads
 * the emoji font on [executor] (set under [lock]) and reports to a [FontCallback].
 */
class FontProviderHolder(private val config: FontRequestEmojiCompatConfig) {
    @JvmField
    val lock = Any()

    @JvmField
    var executor: Executor? = null

    fun load(callback: FontCallback) {
        synchronized(lock) {
            executor?.let { config.setLoadingExecutor(it) }
        }
        config.setMetadataLoadStrategy(EmojiCompat.LOAD_STRATEGY_MANUAL)
        val emojiCompat = EmojiCompat.init(config)
        emojiCompat.registerInitCallback(object : EmojiCompat.InitCallback() {
            override fun onInitialized() {
                callback.onLoaded()
            }

            override fun onFailed(throwable: Throwable?) {
                callback.onFailed(throwable)
            }
        })
        emojiCompat.load()
    }
}
