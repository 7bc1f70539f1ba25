package app.db.coroutines

import androidx.room.InvalidationTracker
import kotlinx.coroutines.channels.SendChannel

/**
 * An invalidation observer of a query flow (Room's CoroutinesRoom.createFlow observer): each change
 * to one of [tables] sends a signal into [channel]. [kind] is the R8 class id of the merged lambda
 * (0 is this observer).
 */
class InvalidationObserver(
    tables: Array<String>,
    private val channel: SendChannel<Unit>,
    @JvmField val kind: Int
) : InvalidationTracker.Observer(tables) {

    override fun onInvalidated(tables: Set<String>) {
        channel.trySend(Unit)
    }
}
