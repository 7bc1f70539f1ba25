package app.actions

import com.teldavo.lantelix.ui.fragments.ImagesFragment
import kotlinx.coroutines.async

/**
 * Runs the delete action on the IO scope, waits for it, then resets the view model's list.
 */
internal suspend fun ImagesFragment.imagesLoadAllCoroutine(items: List<String>) {
    // Selection is cleared only after the deletion finishes. A failure rethrows from await and
    // skips the reset.
    ioCoroutineScope.async(block = DeleteImagesAction(this, items)).await()

    dataViewModel.setSelection(emptyList())
}
