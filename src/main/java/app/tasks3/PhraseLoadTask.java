/*
 * Returns the result of e3.a_2.q().s(id) for the id given at construction, computed in a single
 * pass of o with no suspension. m copies id into a fresh instance bound to the new continuation,
 * and j runs that copy with Unit, so the lookup value passes straight through as the result.
 */
package app.tasks3;

import com.teldavo.lantelix.utils.LantelixApp;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PhraseLoadTask extends wa.h_2 implements db.p_2 {
    public final long id;

    public PhraseLoadTask(long j, Continuation continuation) {
        super(2, continuation);
        id = j;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((PhraseLoadTask) m((CoroutineScope) obj, (Continuation) obj2)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new PhraseLoadTask(id, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp lantelixApp = LantelixApp.instance;
        return e3.a_2.q().s(id);
    }
}
