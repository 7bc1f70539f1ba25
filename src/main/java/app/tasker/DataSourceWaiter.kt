/*
 * Suspends until the deferred source completes, then returns its value or rethrows its failure.
 */
package app.tasker

import kotlinx.coroutines.Deferred

internal suspend fun <T> waitForDataSource(source: Deferred<T>): T = source.await()
