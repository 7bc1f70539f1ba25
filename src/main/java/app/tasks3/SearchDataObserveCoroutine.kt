/*
 * Collects the search view model's phrase flow. Each emitted value is handed to
 * UpdateSearchResultsCoroutine. The class wraps this collection as a CoroutineScope lambda, and
 * the scope it receives is not used.
 */
package app.tasks3

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation
import com.teldavo.lantelix.ui.activities.SearchActivity

internal suspend fun searchDataObserveCoroutine(searchActivity: SearchActivity) {
    val flow = searchActivity.dataViewModel.phrases
    // The unchecked cast lets the UpdateSearchResultsCoroutine instance act as the collector. With
    // collectLatest, a new emission cancels any update still running for the previous value.
    @Suppress("UNCHECKED_CAST")
    flow.collectLatest(app.tasks3.UpdateSearchResultsCoroutine(searchActivity, null) as suspend (Any?) -> Unit)
}

/**
 * searchDataObserveCoroutine as the coroutine body LaunchSearchCoroutine launches.
 */
class SearchDataObserveCoroutine(
    private val activity: SearchActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = searchDataObserveCoroutine(activity)
}
