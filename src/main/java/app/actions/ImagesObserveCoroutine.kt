package app.actions

import app.home.PhraseListAdapter
import com.teldavo.lantelix.ui.fragments.ImagesFragment
import kotlinx.coroutines.flow.collectLatest

/**
 * Each new state cancels the running call, including its pending delay.
 */
internal suspend fun ImagesFragment.imagesObserveCoroutine(adapter: PhraseListAdapter) {
    dataViewModel.dataFlow
            .collectLatest { state ->
                imagesDelayedCoroutine(adapter, state)
            }
}
