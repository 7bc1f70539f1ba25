package app.tasks3

import com.bumptech.glide.w
import com.teldavo.lantelix.ui.activities.SearchActivity

internal suspend fun searchDataObserveCoroutine(searchActivity: SearchActivity) {
    val flow = searchActivity.dataViewModel.phrases
    // Hands UpdateSearchResultsCoroutine to w on the view model's phrases.
    flow.w { app.tasks3.UpdateSearchResultsCoroutine() }
}
