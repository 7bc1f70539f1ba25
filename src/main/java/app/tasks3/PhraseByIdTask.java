/*
 * Coroutine body that fetches one phrase from the phrase DAO by the id captured at construction
 * and returns whatever getPhraseById yields. invoke builds a fresh copy through create and runs it
 * at once. The body has no suspension point, so the lookup runs entirely on the dispatcher the
 * caller picked.
 */
package app.tasks3;

import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.utils.LantelixApp;

import app.data.AppDatabaseProvider;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class PhraseByIdTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $id;

    public PhraseByIdTask(long id, Continuation completion) {
        super(2, completion);
        this.$id = id;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Only the id is carried over, so each run gets its own instance.
        return new PhraseByIdTask(this.$id, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PhraseByIdTask) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        return AppDatabaseProvider.getPhraseDao().getPhraseById(this.$id);
    }
}
