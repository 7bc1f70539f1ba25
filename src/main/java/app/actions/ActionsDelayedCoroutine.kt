package app.actions

import app.home.PhraseListAdapter
import androidx.paging.PagingData
import app.premium2.forceRebind
import com.teldavo.lantelix.ui.fragments.ActionsFragment
import kotlinx.coroutines.delay

/**
 * Submits the new state to the adapter and resets the flag two seconds later.
 */
internal suspend fun ActionsFragment.actionsDelayedCoroutine(adapter: PhraseListAdapter, state: PagingData<Any>) {
    adapter.submitData(
                        this.lifecycle,
                        state
                    )

                    // The flag stays set for two seconds. If a newer state cancels this call
                    // during the delay, the reset is skipped.
                    delay(2000)

                    forceRebind = false
}
