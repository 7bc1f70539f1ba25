package app.actions

import app.coroutines.ByteUtil
import app.home.PhraseListAdapter
import com.teldavo.lantelix.ui.fragments.ImagesFragment

internal suspend fun ImagesFragment.imagesLaunchCoroutine(adapter: PhraseListAdapter) {
    // Suspends until runWithLifecycle returns. The observer receives both the adapter and this
    // fragment.
    ByteUtil.runWithLifecycle(this, ImagesFragmentObserver(adapter, this))
}
