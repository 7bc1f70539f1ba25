/*
 * Coroutine body that returns the number of phrases the DAO reports, boxed as an Integer. It keeps
 * no state: create makes a new instance from the completion alone, and invoke runs that instance's
 * body directly.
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

public final class PhraseCountTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public PhraseCountTask(Continuation completion) {
        super(2, completion);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PhraseCountTask(completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((PhraseCountTask) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        // countPhrases gives an int, which is boxed because invokeSuspend returns Object; the
        // caller must cast the result back to Integer.
        return new Integer(AppDatabaseProvider.getPhraseDao().countPhrases());
    }
}
