package diskcache

import java.io.File
import load.CacheKey
import engine.DataWriter

/** Glide's DiskCache: files by cache key. */
interface FileCache {
    fun getFile(key: CacheKey): File?

    fun put(key: CacheKey, writer: DataWriter)

    fun clear()
}
