package app.actions

import app.home.PhraseListAdapter
import com.teldavo.lantelix.ui.fragments.ActionsFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Each new state cancels the running call, including its pending delay.
 */
internal suspend fun ActionsFragment.actionsObserveCoroutine(adapter: PhraseListAdapter) {
    dataViewModel.dataFlow
            .collectLatest { state ->
                actionsDelayedCoroutine(adapter, state)
            }
}
