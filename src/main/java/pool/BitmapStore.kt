package pool

/** Glide's BitmapPool. */
interface BitmapStore
