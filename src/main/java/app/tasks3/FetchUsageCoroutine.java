/*
 * Coroutine body that returns the DAO's countPhraseRows result, boxed as an Integer. It keeps no
 * state, so m only makes a new instance for the given continuation, and j runs it with Unit.
 */
package app.tasks3;

import com.teldavo.lantelix.utils.LantelixApp;

import app.data.AppDatabaseProvider;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class FetchUsageCoroutine extends wa.h_2 implements db.p_2 {
    public FetchUsageCoroutine(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((FetchUsageCoroutine) m((CoroutineScope) obj, (Continuation) obj2)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new FetchUsageCoroutine(continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        // Uses countPhraseRows, a different DAO query from the countPhrases call in
        // FetchCountCoroutine; the result must be cast back to Integer.
        return new Integer(AppDatabaseProvider.getDao().countPhraseRows());
    }
}
