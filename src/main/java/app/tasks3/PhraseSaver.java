/*
 * Coroutine body that stores a list of phrases through the phrase DAO's saveAll and returns the
 * unit result. The whole list is passed in one call, with no suspension point inside this class.
 */
package app.tasks3;

import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.utils.LantelixApp;

import java.util.List;

import app.data.AppDatabaseProvider;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import core.VoidResult;
import functional.TwoArgFunction;
import suspending.SuspendLambda2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PhraseSaver extends SuspendLambda2 implements TwoArgFunction {
    /**
     * The list is held by reference, so changes made to it before the coroutine runs are seen by
     * saveAll.
     */
    public final List phrases;

    public PhraseSaver(List list, Continuation continuation) {
        super(2, continuation);
        this.phrases = list;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PhraseSaver task = (PhraseSaver) create((CoroutineScope) obj, (Continuation) obj2);
        Object unit = VoidResult.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Carries the same list over to a new instance bound to the given continuation.
        return new PhraseSaver(this.phrases, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        // Runs on whatever context the coroutine was launched with; PhraseListLoader3 launches it
        // in a scope obtained from the list editor activity.
        AppDatabaseProvider.phraseDao().saveAll(this.phrases);
        return VoidResult.INSTANCE;
    }
}
