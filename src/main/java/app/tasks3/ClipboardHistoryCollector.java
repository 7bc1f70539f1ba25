package app.tasks3;

import com.teldavo.lantelix.ui.activities.SearchActivity;

/**
 * Forwards each emitted paging value to the clipboard history adapter.
 */
public final class ClipboardHistoryCollector extends wa.h_2 implements db.p_2 {
    public Object clipboardItem;

    public final SearchActivity activity;

    public ClipboardHistoryCollector(SearchActivity searchActivity, ua.d_2 continuation) {
        activity = searchActivity;
        super(2, continuation);
    }

    /**
     * Creates a fresh collector for each value, runs it at once and always returns unit.
     */
    @Override
    public final Object j(Object obj, Object obj2) {
        ClipboardHistoryCollector collector = (ClipboardHistoryCollector) m((t1.g3_2) obj, (ua.d_2) obj2);
        ra.q_2 unit = ra.q_2.a;
        collector.o(unit);
        return unit;
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        ClipboardHistoryCollector collector = new ClipboardHistoryCollector(activity, continuation);
        // The emitted value is carried to o through this field.
        collector.clipboardItem = obj;
        return collector;
    }

    @Override
    public final Object o(Object result) {
        va.a_2 suspended = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(result);
        t1.g3_2 pagingData = (t1.g3_2) clipboardItem;
        SearchActivity searchActivity = activity;
        t1.j3_2 adapter = searchActivity.clipboardHistoryAdapter;
        // clipboardHistoryAdapter must be set before the first value arrives; otherwise this ends
        // in an exception.
        if (adapter == null) {
            g6.p_2.c0("clipboardHistoryAdapter");
            throw null;
        }
        adapter.o(searchActivity.q_3, pagingData);
        return ra.q_2.a;
    }
}
