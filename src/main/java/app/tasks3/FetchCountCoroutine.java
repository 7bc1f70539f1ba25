package app.tasks3;

import com.teldavo.lantelix.utils.LantelixApp;

import app.data.AppDatabaseProvider;

/**
 * Coroutine body that returns the phrase count from the DAO, boxed as an Integer.
 */
public final class FetchCountCoroutine extends wa.h_2 implements db.p_2 {
    public FetchCountCoroutine(ua.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        // Each call runs on a fresh instance made by m, so no state carries over between runs.
        return ((FetchCountCoroutine) m((nb.y_2) obj, (ua.d_2) obj2)).o(ra.q_2.a);
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        return new FetchCountCoroutine(continuation);
    }

    @Override
    public final Object o(Object obj) {
        va.a_2 coroutineSingletons = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        // The count comes straight from countPhrases; nothing else is read.
        return new Integer(AppDatabaseProvider.getDao().countPhrases());
    }
}
