/*
 * Coroutine body that starts the search data observer within the scope it is run with. j passes
 * the scope to m, which stores it in value on a new instance. o then passes that scope and a new
 * SearchDataObserveCoroutine to r2.m0_2.s and returns Unit without waiting.
 */
package app.tasks3;

import com.teldavo.lantelix.ui.activities.SearchActivity;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class LaunchSearchCoroutine extends wa.h_2 implements db.p_2 {
    public Object value;
    public final SearchActivity activity;

    public LaunchSearchCoroutine(SearchActivity searchActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = searchActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((LaunchSearchCoroutine) m((CoroutineScope) obj, (Continuation) obj2)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        LaunchSearchCoroutine launchSearchCoroutine = new LaunchSearchCoroutine(this.activity, continuation);
        // The received value is kept so that o can hand it on as an CoroutineScope.
        launchSearchCoroutine.value = obj;
        return launchSearchCoroutine;
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        // Depends on m having stored the scope first; on an instance made only by the constructor,
        // value is null here.
        r2.m0_2.s((CoroutineScope) this.value, null, null, new SearchDataObserveCoroutine(this.activity, null), 3);
        return Unit.INSTANCE;
    }
}
