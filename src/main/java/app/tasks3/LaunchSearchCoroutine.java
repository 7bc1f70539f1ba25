package app.tasks3;

import com.teldavo.lantelix.ui.activities.SearchActivity;

/**
 * Coroutine body that starts observing search data in the received scope.
 */
public final class LaunchSearchCoroutine extends wa.h_2 implements db.p_2 {
    public Object value;
    public final SearchActivity activity;

    public LaunchSearchCoroutine(SearchActivity searchActivity, ua.d_2 continuation) {
        super(2, continuation);
        this.activity = searchActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LaunchSearchCoroutine) m((nb.y_2) obj, (ua.d_2) obj2)).o(ra.q_2.a);
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        LaunchSearchCoroutine launchSearchCoroutine = new LaunchSearchCoroutine(this.activity, continuation);
        // The received value is kept so that o can hand it on as an nb.y_2.
        launchSearchCoroutine.value = obj;
        return launchSearchCoroutine;
    }

    @Override
    public final Object o(Object obj) {
        va.a_2 coroutineSingletons = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(obj);
        // Each run passes a new SearchDataObserveCoroutine for the same activity to r2.m0_2.s.
        r2.m0_2.s((nb.y_2) this.value, null, null, new SearchDataObserveCoroutine(this.activity, null), 3);
        return ra.q_2.a;
    }
}
