/*
 * Counts phrase rows in the database through the dao from the shared provider and returns the
 * number as a boxed Integer. The body runs once per copy that create makes.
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

public final class PhraseLimitLoader extends SuspendLambda2 implements Function2 {

    public PhraseLimitLoader(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhraseLimitLoader(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhraseLimitLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        // This uses the dao's row count query, unlike the image count loaders. The query runs
        // synchronously, so the body never returns a suspended marker.
        return new Integer(AppDatabaseProvider.phraseDao().countPhraseRows());
    }
}
