package app.actions

import kotlinx.coroutines.Deferred
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Rethrows the deferred's exception. The value comes back as Any?, so callers must cast it.
 */
internal suspend fun <T> Deferred<T>.deferredAwaitCoroutine(): Any? {
    return await()
}

/** The body above as the coroutine block that waits for [deferred] (PhrasesFragment runs it blocking). */
class DeferredAwaitJob(
    private val deferred: Deferred<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? = deferred.deferredAwaitCoroutine()
}
