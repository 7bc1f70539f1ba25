package app.tasks3

import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity
import kotlinx.coroutines.async

internal suspend fun phraseListCloseCoroutine(phraseListEditorActivity: PhraseListEditorActivity) {
    // An already saved list closes at once. Otherwise finish runs only after the save completes.
    if (phraseListEditorActivity.isSaved)
        phraseListEditorActivity.finish()
    else {
        val saveTask = phraseListEditorActivity.ioContext.async {
            app.tasks3.SavePhraseList()
        }
        saveTask.await()
        phraseListEditorActivity.finish()
    }
}
