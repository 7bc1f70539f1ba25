package app.db.coroutines

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

/**
 * The coroutine context element of a running database transaction (Room's TransactionElement):
 * code inside the transaction runs on [transactionDispatcher].
 */
class TransactionElement(val transactionDispatcher: ContinuationInterceptor) : CoroutineContext.Element {

    companion object Key : CoroutineContext.Key<TransactionElement>

    override val key: CoroutineContext.Key<TransactionElement>
        get() = Key
}
