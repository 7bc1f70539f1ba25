/*
 * Suspends until the given Deferred completes, then returns its result untyped.
 */
package app.tasks3

import kotlinx.coroutines.Deferred

suspend fun secondaryDatabaseCoroutine(scope: Deferred<*>): Any? = scope.await()
