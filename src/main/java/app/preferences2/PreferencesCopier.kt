package app.preferences2

import java.util.Collections
import app.preferences2.a_2
import app.preferences2.f_2

internal suspend fun copyPreferences(data: f_2, block: suspend (a_2) -> Unit): a_2 {
    val currentSnapshot = data as a_2
    // Block edits go to a new LinkedHashMap that keeps entry order and never reaches the current
    // map.
    val map = Collections.unmodifiableMap(currentSnapshot.a)

    // The copy is mutable and starts out not frozen
    return a_2(LinkedHashMap(map), false).also {
        block(it)
    }
}
