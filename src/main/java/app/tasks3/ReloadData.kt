package app.tasks3

import kotlinx.coroutines.Deferred

/**
 * Waits for the source to complete and returns its result.
 */
suspend fun <T> reloadData(source: Deferred<T>): T {
    // Suspends until the source completes; if it failed, its exception is rethrown here.
    return source.await()
}
