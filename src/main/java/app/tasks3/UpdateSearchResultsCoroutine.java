package app.tasks3;

import com.teldavo.lantelix.ui.activities.SearchActivity;

import app.paging.diff.HintedState;
import app.paging.diff.SearchResultAdapter;

/**
 * Coroutine body that forwards each emitted HintedState to the search adapter.
 */
public final class UpdateSearchResultsCoroutine extends wa.h_2 implements db.p_2 {
    public Object value;
    public final SearchActivity activity;

    public UpdateSearchResultsCoroutine(SearchActivity searchActivity, ua.d_2 continuation) {
        super(2, continuation);
        this.activity = searchActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((UpdateSearchResultsCoroutine) m((HintedState) obj, (ua.d_2) obj2)).o(ra.q_2.a);
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        UpdateSearchResultsCoroutine updateSearchResultsCoroutine = new UpdateSearchResultsCoroutine(this.activity, continuation);
        // The emitted state is kept on the new instance so that o can read it back from value.
        updateSearchResultsCoroutine.value = obj;
        return updateSearchResultsCoroutine;
    }

    @Override
    public final Object o(Object obj) {
        va.a_2 coroutineSingletons = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(obj);
        HintedState hintedState = (HintedState) this.value;
        SearchActivity searchActivity = this.activity;
        SearchResultAdapter searchResultAdapter = searchActivity.searchResultAdapter;
        // If searchResultAdapter has not been assigned yet, this body ends by throwing instead of
        // updating.
        if (searchResultAdapter != null) {
            searchResultAdapter.o(searchActivity.q_3, hintedState);
            return ra.q_2.a;
        }
        g6.p_2.c0("searchResultAdapter");
        throw null;
    }
}
