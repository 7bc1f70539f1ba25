/*
 * Queries the phrase with the given id on the IO dispatcher and stores the result as the
 * activity's clipboardSource.
 */
package app.tasks3

import com.teldavo.lantelix.ui.activities.PhraseEditorActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadPhraseForm(activity: PhraseEditorActivity, id: Long) {
    activity.clipboardSource = (withContext(Dispatchers.IO) {
        queryPhrase(id)
    })
}
