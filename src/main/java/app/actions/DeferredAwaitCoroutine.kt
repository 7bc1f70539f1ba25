package app.actions

import kotlinx.coroutines.Deferred

/**
 * Rethrows the deferred's exception. The value comes back as Any?, so callers must cast it.
 */
internal suspend fun <T> Deferred<T>.deferredAwaitCoroutine(): Any? {
    return await()
}
