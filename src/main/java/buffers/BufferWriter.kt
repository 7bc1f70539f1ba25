package buffers

import java.io.File
import java.io.IOException
import java.io.RandomAccessFile
import java.nio.ByteBuffer

/** Glide's ByteBufferUtil.toFile: writes the buffer's remaining bytes to the file. */
object BufferWriter {
    @JvmStatic
    @Throws(IOException::class)
    fun toFile(buffer: ByteBuffer, file: File) {
        buffer.position(0)
        RandomAccessFile(file, "rw").use { raf ->
            raf.channel.use { channel ->
                channel.write(buffer)
                channel.force(false)
            }
        }
    }
}
