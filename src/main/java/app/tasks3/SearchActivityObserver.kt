/*
 * Feeds the view model's phrase flow into a ClipboardHistoryCollector. collectLatest cancels the
 * collector's work on one value when a newer value arrives. SearchActivityObserver exposes this as
 * a suspend function of a CoroutineScope.
 */
package app.tasks3

import com.teldavo.lantelix.ui.activities.SearchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlin.coroutines.Continuation

suspend fun SearchActivity.searchActivityObserver() {
    // The unchecked cast lets the collector take flow values of any type.
    @Suppress("UNCHECKED_CAST")
    dataViewModel.phraseFlow.collectLatest(ClipboardHistoryCollector(this, null) as suspend (Any?) -> Unit)
}

/**
 * searchActivityObserver as the coroutine body LaunchSearchTask launches.
 */
class SearchActivityObserver(
    private val activity: SearchActivity,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = activity.searchActivityObserver()
}
