/*
 * Suspends until the given Deferred completes, then returns its result untyped.
 */
package app.tasks3

import kotlinx.coroutines.Deferred

suspend fun primaryDatabaseCoroutine(scope: Deferred<*>): Any? = scope.await()
