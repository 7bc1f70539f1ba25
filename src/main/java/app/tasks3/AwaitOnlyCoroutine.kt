/*
 * Suspends until the Deferred completes and discards its result.
 */
package app.tasks3

import kotlinx.coroutines.Deferred

internal suspend fun awaitOnlyCoroutine(deferred: Deferred<*>) {
    deferred.await()
}
