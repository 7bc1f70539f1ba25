/*
 * Suspends until the Deferred completes and returns its value, rethrowing any failure.
 */
package app.tasks3

import kotlinx.coroutines.Deferred

suspend fun <T> Deferred<T>
        .suspendStepsLoader() = await()
