/*
 * Loads one page of results for a holder. It first hooks the holder's observer into the database
 * tracker, guarded by a compare-and-set flag so this happens once, then either runs loadInitial
 * when itemCount is -1 or loads at the stored count. Any Exception from either path is returned
 * wrapped in PhraseLoadAction instead of being thrown.
 */
package cleanup

import loader.PageLoader
import paging.PageRequest
import paging.PageResult
import paging.PhraseLoadAction
import paging.RowMapper
import storage.TableObserver

class OverlayInterfaceManager(
    private val holder: BaseOverlay,
    private val dispatcher: PageRequest
) {
    suspend fun run(): PageResult {
        val db = holder.db
        val observer = holder.observer
        // Register the observer with the tracker only once
        if (observer.registered.compareAndSet(false, true)) {
            val tracker = db.tracker
            tracker.addObserver(TableObserver(tracker, observer))
        }
        val count = holder.itemCount.get()
        return try {
            // -1 means no item count is known yet
            if (count == -1) {
                holder.loadInitial(dispatcher)
            } else {
                val page = PageLoader.loadPage(dispatcher, holder.query, db, count, RowMapper(2, holder))
                val tracker = db.tracker
                tracker.prepareRefresh()
                tracker.refreshTask.run()
                // The invalid flag is read only after the tracker refresh has run, so the loaded
                // page is returned only if the holder is still valid at that point.
                if (holder.invalidation.invalid) PageLoader.invalidResult else page
            }
        } catch (e: Exception) { PhraseLoadAction(e) }
    }
}
