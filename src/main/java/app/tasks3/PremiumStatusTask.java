package app.tasks3;

import com.teldavo.lantelix.utils.LantelixApp;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Returns e3.a_2.q().s(count) for the long given at construction, in one pass of o without
 * suspending. Its body matches PhraseLoadTask's, and ImageShortcutSaveTask uses it to fetch a
 * shortcut, casting the result to ClipboardSource.
 */
public final class PremiumStatusTask extends wa.h_2 implements db.p_2 {
    /**
     * This value serves only as the argument to s; ImageShortcutSaveTask passes a shortcut id
     * here.
     */
    public final long count;

    public PremiumStatusTask(long j, Continuation continuation) {
        super(2, continuation);
        count = j;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((PremiumStatusTask) m((CoroutineScope) obj, (Continuation) obj2)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new PremiumStatusTask(count, continuation);
    }

    @Override
    public final Object o(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(result);
        LantelixApp lantelixApp = LantelixApp.instance;
        return e3.a_2.q().s(count);
    }
}
