package app.listconfig;

import androidx.lifecycle.ViewModel;
import androidx.paging.PagingData;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The view model of the paged lists: the home tabs (phrases, images, actions: listConfig gives the
 * sort column and order, the excluded ids and the kind shown), the clipboard history tab
 * (excludedIds hides entries while their delete can still be undone) and the search screen
 * (searchQuery over the phrases, clipboardQuery / searchSuggestions over the clipboard). Each list
 * is a flow of PagingData that follows its value: a new value loads a new list (PhraseLoader
 * builds its pager) and the pages are kept in the view model's scope.
 */
public final class PhraseViewModel extends ViewModel {
    public final QueryState<ListConfig> listConfig = new QueryState<>(new ListConfig("timestamp", true, EmptyList.INSTANCE, false, false));
    public final QueryState<List> excludedIds = new QueryState<>(EmptyList.INSTANCE);
    public final QueryState<String> searchQuery = new QueryState<>("");
    public final QueryState<String> clipboardQuery = new QueryState<>("");
    /** The clipboard search text (the same value as clipboardQuery). */
    public final QueryState<String> searchSuggestions = clipboardQuery;

    /** The phrases of a home tab (SimplePhraseModel), as listConfig says. */
    public final Flow<PagingData<Object>> dataFlow = FlowKt.transformLatest(listConfig, new PhraseLoader(null, this, 3));
    /** The clipboard history (ClipboardItem), newest first, without the entries in excludedIds. */
    public final Flow<PagingData<Object>> clipboardFlow = FlowKt.transformLatest(excludedIds, new PhraseLoader(null, this, 0));
    /** The phrases matching searchQuery (SimplePhraseModel). */
    public final Flow<PagingData<Object>> phrases = FlowKt.transformLatest(searchQuery, new PhraseLoader(null, this, 1));
    /** The clipboard entries matching clipboardQuery (ClipboardItem). */
    public final Flow<PagingData<Object>> phraseFlow = FlowKt.transformLatest(clipboardQuery, new PhraseLoader(null, this, 2));

    public PhraseViewModel() {
    }

    /** Hides the items with these ids from the home tab's list (and the clipboard list). */
    public final void setExcludedIds(List ids) {
        excludedIds.setValue(ids);
        listConfig.setValue(ListConfig.copy(listConfig.getValue(), null, false, ids, ~4));
    }

    /** Hides the clipboard entries with these ids (the clipboard tab's selection being deleted). */
    public final void setSelection(List ids) {
        excludedIds.setValue(ids);
    }

    public final void setSortCriteria(String sortCriteria) {
        listConfig.setValue(ListConfig.copy(listConfig.getValue(), sortCriteria, false, null, ~1));
    }

    public final void setSortOrder(boolean ascending) {
        listConfig.setValue(ListConfig.copy(listConfig.getValue(), null, ascending, null, ~2));
    }

    public final void setAscending(boolean ascending) {
        setSortOrder(ascending);
    }

    /**
     * Loads the home tab's list sorted by sortCriteria; the other settings keep their values (the
     * set bits of mask mark the arguments left at their defaults).
     */
    public static void loadPhrases(PhraseViewModel viewModel, String sortCriteria, int mask) {
        viewModel.setSortCriteria(sortCriteria);
    }
}
