package app.tasks3;

import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.utils.LantelixApp;

import app.provider.AppDatabaseProvider;
import concurrent.TaskScope;
import continuations.Resumable;
import core.VoidResult;
import functional.TwoArgFunction;
import suspending.SuspendLambda2;
import suspension.SuspendState;

/**
 * Looks up one phrase by id through the phrase DAO. The DAO result is passed back as the
 * coroutine's value.
 */
public final class PhraseByIdLoader extends SuspendLambda2 implements TwoArgFunction {
    public final long phraseId;

    public PhraseByIdLoader(long j, Resumable continuation) {
        super(2, continuation);
        this.phraseId = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Unlike the unit-returning tasks, invoke hands the query result to the caller. The lookup
        // runs synchronously inside this call.
        return ((PhraseByIdLoader) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new PhraseByIdLoader(this.phraseId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSuspended = SuspendState.SUSPENDED;
        e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        return AppDatabaseProvider.phraseDao().findById(this.phraseId);
    }
}
