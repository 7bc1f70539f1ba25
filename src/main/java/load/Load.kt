package load

import java.io.File

/** Glide's cache Key. */
interface CacheKey

/** Glide's Options for a load. */
class LoadOptions

/** Glide's Encoder: writes data to a file. */
interface DataEncoder {
    fun encode(data: Any?, file: File, options: LoadOptions): Boolean
}

/** Glide's ResourceEncoder strategy (1 = SOURCE, 2 = TRANSFORMED, 3 = NONE). */
interface EncodeStrategyProvider {
    fun getEncodeStrategy(options: LoadOptions): Int
}
