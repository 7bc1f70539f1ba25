package decoding

import java.nio.ByteBuffer

/** Glide's GIF decoder as the GIF encoder reads it: the encoded data. */
class FrameDecoder(@JvmField val data: ByteBuffer)
