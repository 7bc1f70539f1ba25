package app.actions

import com.teldavo.lantelix.ui.fragments.ImagesFragment
import kotlinx.coroutines.async
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the delete action on the IO scope, waits for it, then resets the view model's list.
 */
internal suspend fun ImagesFragment.imagesLoadAllCoroutine(items: List<String>) {
    // Selection is cleared only after the deletion finishes. A failure rethrows from await and
    // skips the reset.
    ioCoroutineScope.async(block = DeleteImagesAction(this, items, null) as suspend CoroutineScope.() -> Any?).await()

    dataViewModel.setSelection(emptyList<Long>())
}

/** The body above as the coroutine block the images' delete snackbar launches. */
class ImagesLoadAllCoroutine(
    private val fragment: ImagesFragment,
    private val items: List<String>,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = fragment.imagesLoadAllCoroutine(items)
}
