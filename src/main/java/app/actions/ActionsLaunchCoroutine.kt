package app.actions

import app.coroutines.ByteUtil
import app.home.PhraseListAdapter
import com.teldavo.lantelix.ui.fragments.ActionsFragment

internal suspend fun ActionsFragment.actionsLaunchCoroutine(adapter: PhraseListAdapter) {
    // Suspends until runWithLifecycle returns. The observer receives both the adapter and this
    // fragment.
    ByteUtil.runWithLifecycle(this, ActionsFragmentObserver(adapter, this))
}
