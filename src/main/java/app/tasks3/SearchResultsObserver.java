/*
 * Receives each List of TaskerUserVarEntity for SearchActivity and replaces
 * searchResultAdapter.keywords with a new list of the entities' names, in the same order as the
 * results.
 */
package app.tasks3;

import com.teldavo.lantelix.ui.activities.SearchActivity;

import app.home.PhraseListAdapter;
import app.persistence.TaskerUserVarEntity;

import java.util.ArrayList;
import java.util.List;

public final class SearchResultsObserver implements androidx.lifecycle.h0_2 {
    public final SearchActivity activity;

    public SearchResultsObserver(SearchActivity searchActivity) {
        activity = searchActivity;
    }

    @Override
    public final void a(Object obj) {
        final Iterable results = (List) obj;
        final SearchActivity activity = this.activity;
        g6.p_2.s(activity, "this$0");
        PhraseListAdapter phraseListAdapter = activity.searchResultAdapter;
        if (phraseListAdapter == null) {
            g6.p_2.c0("searchResultAdapter");
            throw null;
        }
        g6.p_2.p(results);
        // A new ArrayList is built on each emission, with its initial capacity taken from
        // lb.e_2.g0(results, 10), so the adapter holds its own list and not the emitted one.
        ArrayList keywords = new ArrayList<>(lb.e_2.g0(results, 10));
        for (TaskerUserVarEntity entity : (Iterable<TaskerUserVarEntity>) results) {
            keywords.add(entity.name);
        }
        // Only the keywords field is assigned here; no other adapter method is called.
        phraseListAdapter.keywords = keywords;
    }
}
