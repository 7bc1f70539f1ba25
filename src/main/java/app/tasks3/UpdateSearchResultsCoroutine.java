/*
 * Coroutine body run once for each PagingData value. j passes the value to m, which stores it on a
 * new instance. o then hands it to the activity's searchResultAdapter together with
 * searchActivity.q_3.
 */
package app.tasks3;

import com.teldavo.lantelix.ui.activities.SearchActivity;

import androidx.paging.PagingData;
import app.home.PhraseListAdapter;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Coroutine body that forwards each emitted page set (PagingData) to the search adapter.
 */
public final class UpdateSearchResultsCoroutine extends wa.h_2 implements db.p_2 {
    /**
     * Set by m; o reads it as PagingData, so o must run on an instance made by m.
     */
    public Object value;
    public final SearchActivity activity;

    public UpdateSearchResultsCoroutine(SearchActivity searchActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = searchActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((UpdateSearchResultsCoroutine) m((PagingData) obj, (Continuation) obj2)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        UpdateSearchResultsCoroutine updateSearchResultsCoroutine = new UpdateSearchResultsCoroutine(this.activity, continuation);
        updateSearchResultsCoroutine.value = obj;
        return updateSearchResultsCoroutine;
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        // The page data stored by m for this run.
        PagingData hintedState = (PagingData) this.value;
        SearchActivity searchActivity = this.activity;
        PhraseListAdapter searchResultAdapter = searchActivity.searchResultAdapter;
        // The adapter is read when o runs, so it must already be set on the activity by then.
        if (searchResultAdapter != null) {
            // Passes q_3 and the page data to the adapter's o and then returns Unit.
            searchResultAdapter.o(searchActivity.q_3, hintedState);
            return Unit.INSTANCE;
        }
        // When the adapter is unset, c0 gets the field name and throw null follows, so o never
        // returns normally in that case.
        g6.p_2.c0("searchResultAdapter");
        throw null;
    }
}
