package app.tasks3

import com.teldavo.lantelix.ui.activities.SearchActivity
import kotlinx.coroutines.flow.collectLatest

suspend fun SearchActivity.searchActivityObserver() {
    // collectLatest cancels handling of an older value whenever a newer one arrives.
    dataViewModel.phraseFlow.collectLatest(ClipboardHistoryCollector(this))
}
