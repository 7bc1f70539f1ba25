package app.tasks3

import app.data.AppDatabaseProvider
import app.persistence.ClipboardSource
import app.persistence.PhraseListItem
import com.teldavo.lantelix.ui.activities.PhraseEditorActivity
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity
import com.teldavo.lantelix.ui.activities.SearchActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/*
 * The same-package suspend functions that the editor and search files of this package call, each
 * running the coroutine body class that does the work (see invoke() in CoroutineBodyCalls.kt).
 */

/** The stored phrase with this id, or null (PhraseQueryTask). */
suspend fun queryPhrase(id: Long): ClipboardSource? = PhraseQueryTask(id, null).invoke()

/** The stored phrase with this id, or null (PhraseByIdTask). */
suspend fun phraseByIdTask(id: Long): ClipboardSource? = PhraseByIdTask(id, null).invoke()

/** Number of phrase rows, the count the free phrase limit is checked against (FetchUsageCoroutine). */
suspend fun fetchUsageCoroutine(): Int = FetchUsageCoroutine(null).invoke()

/** Inserts a new phrase (DeletePhraseItemCoroutine writes the phrase it holds). */
suspend fun insertPhraseCoroutine(phrase: ClipboardSource) {
    DeletePhraseItemCoroutine(phrase, null).invoke<Any?>()
}

/** Stores the phrase editor's changes to its phrase when they differ (PhraseSaveContinuation). */
suspend fun updatePhraseCoroutine(activity: PhraseEditorActivity) {
    PhraseSaveContinuation(activity, null).invoke<Any?>()
}

/** Names of the stored Tasker user variables, for the phrase editor (PhraseTextsLoader). */
suspend fun loadPhraseTexts(): List<String> = PhraseTextsLoader(null).invoke()

/** Names of the stored Tasker user variables, for the phrase list editor (ShortcutIdListLoader). */
suspend fun loadPhrasesCoroutine(): List<String> = ShortcutIdListLoader(null).invoke()

/**
 * Loads the items of list [listId] into the list editor and returns the list's own phrase row
 * (PhraseListLoader).
 */
suspend fun loadPhraseList(listId: Long, activity: PhraseListEditorActivity): ClipboardSource? =
    PhraseListLoader(listId, activity, null).invoke()

/** Deletes one item of a list phrase. */
suspend fun deletePhrase(item: PhraseListItem) {
    AppDatabaseProvider.phraseDao().deletePhraseListItems(listOf(item.id))
}

/** Number of stored phrases, which decides when the additional-steps sheet is offered (FetchCountCoroutine). */
suspend fun countAdditionalSteps(): Int = FetchCountCoroutine(null).invoke()

/**
 * Starts the phrase search results collector (LaunchSearchCoroutine) in a child scope and returns
 * when it ends, that is when the caller's scope is cancelled.
 */
suspend fun launchSearchCoroutine(activity: SearchActivity) {
    coroutineScope {
        @Suppress("UNCHECKED_CAST")
        launch(block = LaunchSearchCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
    }
}

/**
 * Stores list items made from shared text as items of the list being created and shows them as
 * rows, before the adder row (PhraseListLoader3).
 */
suspend fun PhraseListEditorActivity.loadPhraseList(list: List<PhraseListItem>) {
    PhraseListLoader3(this, list, null).invoke<Any?>()
    ensureAdderRow()
}
