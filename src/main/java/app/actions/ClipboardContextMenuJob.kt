package app.actions

import androidx.appcompat.widget.PopupMenu
import app.persistence.ClipboardItem
import com.teldavo.lantelix.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Shows a clipboard history item's menu (clipboard_item_menu, inflated into [popupMenu] by the
 * row's menu button): copy, delete and new phrase act on [item], share sends [text]
 * (PhraseMenuClickListener actions 0, 1, 2 and 3).
 */
class ClipboardContextMenuJob(
    private val popupMenu: PopupMenu,
    private val adapter: ClipboardAdapter,
    private val item: ClipboardItem,
    private val text: String?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val menu = popupMenu.menu
        menu.findItem(R.id.copyClip)?.setOnMenuItemClickListener(PhraseMenuClickListener(adapter, item, 0))
        menu.findItem(R.id.deleteClip)?.setOnMenuItemClickListener(PhraseMenuClickListener(adapter, item, 1))
        menu.findItem(R.id.newPhraseFromClip)?.setOnMenuItemClickListener(PhraseMenuClickListener(adapter, item, 2))
        menu.findItem(R.id.shareClip)?.setOnMenuItemClickListener(PhraseMenuClickListener(adapter, text, 3))
        popupMenu.show()
    }
}
