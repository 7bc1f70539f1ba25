/*
 * Computes how many more phrases may be added under a fixed cap of 10 and returns the number boxed
 * as an Integer. The count is 10 minus the stored phrase rows. j creates a fresh task, runs o, and
 * returns that count.
 */
package app.tasks3;

import app.data.AppDatabaseProvider;
import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.utils.LantelixApp;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class RemainingPhraseCountTask extends wa.h_2 implements db.p_2 {
    public RemainingPhraseCountTask(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        return new RemainingPhraseCountTask(continuation).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new RemainingPhraseCountTask(continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        LantelixApp lantelixApp = LantelixApp.instance;
        int remainingPhraseCount = 10 - AppDatabaseProvider.getPhraseDao().countPhraseRows();
        // Clamped at zero, so a table already past the cap reports 0 instead of a negative. For
        // example, 12 rows gives 10 - 12 = -2, returned as 0, while 7 rows gives 3.
        if (remainingPhraseCount < 0) {
            remainingPhraseCount = 0;
        }
        return new Integer(remainingPhraseCount);
    }
}
