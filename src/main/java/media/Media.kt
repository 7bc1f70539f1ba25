package media

import android.graphics.Bitmap
import android.media.MediaDataSource
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import java.nio.ByteBuffer
import pool.BitmapStore

/** A MediaDataSource reading from a ByteBuffer. */
class ByteBufferSource(private val buffer: ByteBuffer) : MediaDataSource() {
    override fun readAt(position: Long, bytes: ByteArray, offset: Int, size: Int): Int {
        if (position >= buffer.limit()) return -1
        buffer.position(position.toInt())
        val count = minOf(size, buffer.remaining())
        buffer.get(bytes, offset, count)
        return count
    }

    override fun getSize(): Long = buffer.limit().toLong()

    override fun close() {}
}

/** Glide's VideoDecoder.MediaInitializer: points a retriever or extractor at the data. */
interface MediaSourceInitializer {
    fun initializeRetriever(retriever: MediaMetadataRetriever, data: Any?)

    fun initializeExtractor(extractor: MediaExtractor, data: Any?)
}

/** Glide's Downsampler.DecodeCallbacks. */
interface DecodeListener {
    fun onDecoded(bitmap: Bitmap, pool: BitmapStore)
}
