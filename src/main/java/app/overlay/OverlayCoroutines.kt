package app.overlay

import android.os.Bundle
import android.view.View
import android.view.textclassifier.TextClassification
import android.widget.Toast
import app.data.AppDatabaseProvider
import app.home.ShortcutClickHandler
import app.premium2.hasEntities
import app.premium2.isAtLeastO
import app.premium2.isAtLeastP
import app.premium2.show
import com.teldavo.lantelix.R
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/*
 * Coroutine blocks of the Text Input Assistant, launched by the row listeners and by OverlayState.
 * Each one is the launch block of a suspend function of this package. The Java callers pass a
 * trailing continuation (null), which a launch block does not need.
 */

/** Launch button of a phrase row: classify the phrase and open what it names (ItemActionListener). */
class ClassifyTextAction(
    private val owner: OverlayState,
    private val holder: PhraseViewHolder,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.classifyTextAction(holder, view)
    }
}

/** Delete button of a clipboard row (CopyPhraseClickListener mode 1). */
class ResultsCollector(
    private val owner: OverlayState,
    private val holder: ClipboardViewHolder,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        collectResults(owner, holder)
    }
}

/** Launch button of a phrase-list item row (PhraseActionListener mode 0). */
class PhraseLaunchCoroutine(
    private val owner: OverlayState,
    private val holder: PhraseSummaryViewHolder,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        owner.textClassificationCoroutine(holder, view)
    }
}

/**
 * Launch button of a clipboard row (PhraseActionClickListener mode 0): the clipboard text is
 * classified off the main thread; on P+ the overlay closes and the first suggested action is
 * sent, on O the launch icon gets the action as its click.
 */
class ClassifiedActionCoroutine(
    private val owner: OverlayState,
    private val holder: ClipboardViewHolder,
    private val view: View,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val textClassification = withContext(
            owner.defaultScope.coroutineContext,
            PhraseTextLoader(owner, holder, null) as suspend CoroutineScope.() -> Any?
        ) as TextClassification?

        if (textClassification != null && textClassification.hasEntities()) {
            holder.launchButton.show()
            if (isAtLeastP()) {
                holder.swipeLayout.close(true)
                owner.execute()
                textClassification.actions.firstOrNull()?.actionIntent?.send()
            } else if (isAtLeastO()) {
                holder.launchButton.setOnClickListener(
                    ShortcutClickHandler(holder, owner, textClassification, 10)
                )
            }
        } else {
            Toast.makeText(view.context, view.context.getString(R.string.cant_open_item), Toast.LENGTH_SHORT).show()
        }

        if (owner.themeManager.getBooleanPref(R.string.tia_close_on_action_pref_key, false)) {
            owner.execute()
        }

        val bundle = Bundle()
        if (isAtLeastP()) {
            val entityName = textClassification?.actions?.firstOrNull()?.title
            if (entityName != null) {
                bundle.putString("FB_LAUNCH_ENTITY_TYPE", entityName.toString())
            }
        }
        AppDatabaseProvider.firebaseAnalytics().logEvent("FB_PHRASE_LAUNCHED_EVENT", bundle)
    }
}

/**
 * Pro only: loads the Tasker user variables, so the list items' text highlights them like the
 * phrases do.
 */
class PhraseListLoader(private val owner: OverlayState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val userVars = withContext(
            owner.ioScope.coroutineContext,
            ClipboardTextsLoader(null) as suspend CoroutineScope.() -> Any?
        ) as List<*>
        owner.items.clear()
        userVars.filterNotNull().forEach { owner.items.add(it.toString()) }
    }
}

/**
 * Collects the phrase search results (one PagingData per search text) into the phrases page;
 * a newer search replaces the one still being collected.
 */
class SearchResultsCollector(
    private val flow: Flow<*>,
    private val owner: OverlayState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        (flow as Flow<Any?>).collectLatest(PhrasesCollector(owner, null) as suspend (Any?) -> Unit)
    }
}
