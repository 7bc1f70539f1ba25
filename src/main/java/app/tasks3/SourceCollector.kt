/*
 * Suspends until the deferred completes, then returns its value or rethrows its failure.
 */
package app.tasks3

import kotlinx.coroutines.Deferred

suspend fun <T> collectSource(source: Deferred<T>): T {
    return source.await()
}
