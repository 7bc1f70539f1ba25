/*
 * Coroutine body that looks up one phrase by its numeric id through the app's phrase DAO and
 * returns what findById gives. There is no suspension point, so the lookup finishes within one
 * invokeSuspend call on whatever context runs it.
 */
package app.tasks3;

import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.utils.LantelixApp;

import app.data.AppDatabaseProvider;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import core.VoidResult;
import functional.TwoArgFunction;
import suspending.SuspendLambda2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class PhraseByIdLoader extends SuspendLambda2 implements TwoArgFunction {
    public final long phraseId;

    public PhraseByIdLoader(long j, Continuation continuation) {
        super(2, continuation);
        this.phraseId = j;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The lookup result is passed back, so the caller gets the phrase rather than the unit
        // value.
        return ((PhraseByIdLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the id into a new instance, so each run has its own continuation.
        return new PhraseByIdLoader(this.phraseId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        return AppDatabaseProvider.phraseDao().findById(this.phraseId);
    }
}
