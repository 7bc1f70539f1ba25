package app.db.coroutines

import androidx.room.InvalidationTracker
import java.util.concurrent.Callable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.SendChannel

/**
 * The body launched by transactionFlowProducer (Room's CoroutinesRoom.createFlow producer): it
 * registers [observer], then runs [callable] once for each invalidation signal and sends each
 * result into [results]; the observer is removed when the body ends or is cancelled.
 */
class BaseOverlay(
    private val db: Database,
    private val observer: InvalidationTracker.Observer,
    private val invalidations: ReceiveChannel<Unit>,
    private val callable: Callable<Any?>,
    private val results: SendChannel<Any?>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        db.invalidationTracker.addObserver(observer)
        try {
            for (signal in invalidations) {
                val result = callable.call()
                results.send(result)
            }
        } finally {
            db.invalidationTracker.removeObserver(observer)
        }
    }
}
