/*
 * Refreshes premium state from inside a coroutine. Two purchase queries run one after the other on
 * the IO dispatcher, and PremiumStatusChecker2 is launched on the manager's dispatcher only if
 * both report an OK response. Because the class implements suspend (CoroutineScope) -> Unit, an
 * instance can be passed straight to a coroutine builder, and invoke just calls refresh.
 */
package app.premium2

import billing.QueryPurchasesParamsBuilder
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PremiumRefreshJob(
    private val viewModel: BillingManager,
    private val notify: Boolean,
    private val subsRequest: QueryPurchasesParamsBuilder,
    private val lifetimeRequest: QueryPurchasesParamsBuilder
) : suspend (CoroutineScope) -> Unit {
    /** The form PremiumStatusChecker launches: the job itself is the coroutine's block. */
    constructor(
        viewModel: BillingManager,
        notify: Boolean,
        subsRequest: QueryPurchasesParamsBuilder,
        lifetimeRequest: QueryPurchasesParamsBuilder,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
    ) : this(viewModel, notify, subsRequest, lifetimeRequest)

    override suspend fun invoke(scope: CoroutineScope) = refresh()

    suspend fun refresh() {
        val lifetimePurchaseResult = withContext(Dispatchers.IO) {
            LifetimePurchasesLoader(viewModel, subsRequest).load()
        }

        val subscriptionsResult = withContext(Dispatchers.IO) {
            SubscriptionsLoader(viewModel, lifetimeRequest).load()
        }

        // If either result is not OK, nothing is launched and the cached premium state stays as it
        // was.
        if (isResponseOk(lifetimePurchaseResult.billingResult) && isResponseOk(subscriptionsResult.billingResult)) {
            viewModel.dispatcher.launch {
                PremiumStatusChecker2(viewModel, notify).check()
            }
        }
    }
}
