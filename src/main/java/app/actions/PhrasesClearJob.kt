package app.actions

import com.teldavo.lantelix.ui.fragments.PhrasesFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

/**
 * Deletes the phrases whose removal was not undone (DeleteItemsAction on the IO scope), waits for
 * it, then shows the list without exclusions again.
 */
class PhrasesClearJob(
    private val fragment: PhrasesFragment,
    private val items: List<*>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.ioCoroutineScope.async(block = DeleteItemsAction(items, null) as suspend CoroutineScope.() -> Any?).await()
        fragment.dataViewModel.setExcludedIds(emptyList<Long>())
    }
}
