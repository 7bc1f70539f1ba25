package gif

/** Glide's GifDrawable as the GIF encoder reads it: state, its frame loader and decoder. */
class AnimatedDrawable(@JvmField val state: State) {
    class State(@JvmField val loader: FrameLoader)

    class FrameLoader(@JvmField val decoder: Any)
}
