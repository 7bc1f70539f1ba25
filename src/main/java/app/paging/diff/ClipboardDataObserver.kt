package app.paging.diff

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.teldavo.lantelix.ui.fragments.ClipboardFragment

/**
 * Watches the clipboard tab's list: the empty view shows while the history has no entries, and a
 * newly copied entry (inserted at the top) scrolls the list back to the top.
 */
class ClipboardDataObserver(private val fragment: ClipboardFragment) : RecyclerView.AdapterDataObserver() {

    private fun update() {
        val empty = fragment.clipboardHistoryAdapter.itemCount == 0
        fragment.binding.emptyView.visibility = if (empty) View.VISIBLE else View.GONE
        fragment.binding.clipboardList.visibility = if (empty) View.INVISIBLE else View.VISIBLE
    }

    override fun onChanged() = update()

    override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
        update()
        if (positionStart == 0) {
            fragment.binding.clipboardList.scrollToPosition(0)
        }
    }

    override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = update()
}
