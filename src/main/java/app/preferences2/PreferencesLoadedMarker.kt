/*
 * Passes data through block, sets b on the result to true, and returns that result.
 */
package app.preferences2

import app.preferences2.a_2
import app.preferences2.f_2

internal suspend fun markPreferencesLoaded(data: f_2, block: suspend (f_2) -> f_2): f_2 {
    val snapshot = block(data)
    (snapshot as a_2).b.set(true)
    return snapshot
}
