package app.tasker

import nb.d0_2

/**
 * Returns exactly what the source call gives, with no fallback.
 */
internal suspend fun <T> waitForDataSource(source: d0_2<T>): T = source.u()
