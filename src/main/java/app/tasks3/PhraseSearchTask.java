/*
 * Finds a shortcut matching the text given at construction and returns the dao's result from the
 * coroutine body. The text is carried into every copy made by create, and the query runs
 * synchronously in invokeSuspend.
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

public final class PhraseSearchTask extends SuspendLambda2 implements Function2 {
    public final String text;

    public PhraseSearchTask(String str, Continuation continuation) {
        super(2, continuation);
        this.text = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhraseSearchTask(this.text, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PhraseSearchTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        // The text is passed to the dao unchanged, with no trimming or case change here.
        return AppDatabaseProvider.phraseDao().findShortcut(this.text);
    }
}
