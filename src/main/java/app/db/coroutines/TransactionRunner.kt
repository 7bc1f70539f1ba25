/*
 * Wraps the producer in a cold Flow. Each collection opens a new scope, so the launched child must
 * finish before that collection completes.
 */
package app.db.coroutines

import java.util.concurrent.Callable
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun transactionRunner(
  inTransaction: Boolean,
  db: Database,
  inTableNames: Array<String>,
  inCallable: Callable<Any?>
): Flow<Any?> = flow<Any?> {
  coroutineScope {
    transactionFlowProducer(inTransaction, db, this@flow, inTableNames, inCallable)
  }
}
