/*
 * Builds the producer side of a query flow. A conflated channel carries invalidation signals, and
 * a child coroutine is started on a chosen dispatcher with the database, observer, signal channel
 * and callable. Its results pass through a rendezvous channel that the caller's collector drains.
 */
package app.db.coroutines

import java.util.concurrent.Callable
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch

suspend fun CoroutineScope.transactionFlowProducer(
  inTransaction: Boolean,
  db: Database,
  flow: FlowCollector<Any?>,
  tableNames: Array<String>,
  callable: Callable<Any?>
) {
  // Signals sent before the receiver reads them collapse into one pending Unit, so trySend never
  // fails for lack of space.
  val invalidationChannel = Channel<Unit>(Channel.CONFLATED)
  val observer = InvalidationObserver(tableNames, invalidationChannel, 0)

  // Send an initial invalidation signal so the query runs once at start.
  invalidationChannel.trySend(Unit)

  // Prefer the dispatcher of an enclosing transaction, else the database's cached one.
  val dispatcher: ContinuationInterceptor =
    (coroutineContext[TransactionElement]?.transactionDispatcher
      ?: if (inTransaction) {
        // getOrPut caches one dispatcher per database under this key, so later calls reuse it
        // instead of wrapping the executor again.
        db.backingFieldMap.getOrPut("TransactionDispatcher") {
          db.internalTransactionExecutor.asCoroutineDispatcher()
        } as CoroutineDispatcher
      } else {
        db.backingFieldMap.getOrPut("QueryDispatcher") {
          db.internalQueryExecutor.asCoroutineDispatcher()
        } as CoroutineDispatcher
      })

  // Each send suspends until emitAll receives the value, so the producer cannot run ahead of the
  // collector.
  val oneShotChannel = Channel<Any?>(Channel.RENDEZVOUS)

  launch(dispatcher, block = BaseOverlay(db, observer, invalidationChannel, callable, oneShotChannel))

  // Forwards each element in order and returns once the channel is closed; the channel is
  // cancelled if collection stops early.
  flow.emitAll(oneShotChannel)
}
