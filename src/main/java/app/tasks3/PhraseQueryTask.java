/*
 * Looks up one phrase by the id fixed at construction and returns it as the coroutine body's
 * result. create copies the id into each new instance, and invokeSuspend queries the shared dao
 * synchronously.
 */
package app.tasks3;

import com.google.android.material.datepicker.e_2;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda2;
import kotlinx.coroutines.CoroutineScope;
import app.data.AppDatabaseProvider;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class PhraseQueryTask extends SuspendLambda2 implements Function2 {
    public final long id;

    public PhraseQueryTask(long id, Continuation continuation) {
        super(2, continuation);
        this.id = id;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhraseQueryTask(this.id, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhraseQueryTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        // The dao's result is returned as it is, with no suspension in between, straight from
        // invokeSuspend to the caller.
        return AppDatabaseProvider.phraseDao().getPhraseById(this.id);
    }
}
