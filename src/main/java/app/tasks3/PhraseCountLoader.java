/*
 * Counts image phrases in the database and returns the count boxed as an Integer. create makes a
 * new copy for each run, and invokeSuspend runs the query synchronously through the dao from the
 * shared provider.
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

public final class PhraseCountLoader extends SuspendLambda2 implements Function2 {

    public PhraseCountLoader(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhraseCountLoader(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhraseCountLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        // The count is boxed so it can pass through the coroutine body's generic Object result.
        return new Integer(AppDatabaseProvider.phraseDao().countImagePhrases());
    }
}
