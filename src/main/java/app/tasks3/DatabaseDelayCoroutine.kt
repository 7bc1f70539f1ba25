/*
 * Suspends until the given Deferred completes and discards its result.
 */
package app.tasks3

import kotlinx.coroutines.Deferred

suspend fun databaseDelayCoroutine(scope: Deferred<*>) {
    scope.await()
}
