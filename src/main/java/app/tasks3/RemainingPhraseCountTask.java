package app.tasks3;

import app.provider.AppDatabaseProvider;
import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.utils.LantelixApp;

/**
 * Returns how many phrases can still be added under a fixed cap of 10, boxed as an Integer.
 */
public final class RemainingPhraseCountTask extends wa.h_2 implements db.p_2 {
    public RemainingPhraseCountTask(ua.d_2 continuation) {
        super(2, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        nb.y_2 coroutineScope = (nb.y_2) obj;
        ua.d_2 continuation = (ua.d_2) obj2;
        return new RemainingPhraseCountTask(continuation).o(ra.q_2.a);
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        return new RemainingPhraseCountTask(continuation);
    }

    @Override
    public final Object o(Object obj) {
        va.a_2 coroutineSingletons = va.a_2.q;
        e_2.L(obj);
        LantelixApp lantelixApp = LantelixApp.instance;
        // Stored rows are subtracted from 10 and the result is clamped at zero. For example, 7
        // rows gives 3, and 12 rows gives 0 rather than -2.
        int remainingPhraseCount = 10 - AppDatabaseProvider.getPhraseDao().countPhraseRows();
        if (remainingPhraseCount < 0) {
            remainingPhraseCount = 0;
        }
        return new Integer(remainingPhraseCount);
    }
}
