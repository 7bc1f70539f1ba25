/*
 * Receives PagingData emissions for SearchActivity's clipboard history and forwards each one to
 * clipboardHistoryAdapter. m creates a fresh instance bound to a new continuation and stores the
 * emitted value in clipboardItem. j calls m and then runs o on that copy. o reads the stored value
 * and passes it, together with the activity's q_3, to the adapter's o method.
 */
package app.tasks3;

import androidx.paging.PagingData;

import com.teldavo.lantelix.ui.activities.SearchActivity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ClipboardHistoryCollector extends wa.h_2 implements db.p_2 {
    public Object clipboardItem;

    public final SearchActivity activity;

    public ClipboardHistoryCollector(SearchActivity searchActivity, Continuation continuation) {
        super(2, continuation);
        activity = searchActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        ClipboardHistoryCollector collector = (ClipboardHistoryCollector) m((PagingData) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // j always returns Unit, whatever o returns.
        collector.o(unit);
        return unit;
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        ClipboardHistoryCollector collector = new ClipboardHistoryCollector(activity, continuation);
        collector.clipboardItem = obj;
        return collector;
    }

    @Override
    public final Object o(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(result);
        PagingData pagingData = (PagingData) clipboardItem;
        SearchActivity searchActivity = activity;
        t1.j3_2 adapter = searchActivity.clipboardHistoryAdapter;
        // clipboardHistoryAdapter must be set before the first emission; if it is null, g6.p_2.c0
        // is called with the field name, and if that call returns, throw null raises
        // NullPointerException.
        if (adapter == null) {
            g6.p_2.c0("clipboardHistoryAdapter");
            throw null;
        }
        adapter.o(searchActivity.q_3, pagingData);
        return Unit.INSTANCE;
    }
}
