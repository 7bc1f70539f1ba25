package com.google.api.client.util

/**
 * EmojiCompat's metadata loader callback (an R8 class that landed in this package; library internal,
 * DispatchTask kind 0): [onLoaded] when the emoji font is ready, [F] when loading failed.
 */
abstract class e_2 {
    abstract fun onLoaded()

    /** onFailed. */
    abstract fun F(throwable: Throwable?)
}
