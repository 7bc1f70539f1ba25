package app.tasks3

import kotlinx.coroutines.Deferred

/**
 * Waits for the source to complete, discarding its result.
 */
suspend fun reloadDataOnce(source: Deferred<*>) {
    // Suspends until the source completes; a failure is rethrown here.
    source.await()
}
