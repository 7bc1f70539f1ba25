package executor

/** Glide's GlideExecutor.UncaughtThrowableStrategy. */
interface ThrowableStrategy {
    fun handle(e: Throwable)
}
