/*
 * Suspends until the Deferred completes and returns its result.
 */
package app.tasks3

import kotlinx.coroutines.Deferred

internal suspend fun deferredAwaitCoroutine(deferred: Deferred<*>) = deferred.await()
