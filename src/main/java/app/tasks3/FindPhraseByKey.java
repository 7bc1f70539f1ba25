/*
 * Coroutine body that looks up a package by the stored key through the phrase DAO and returns that
 * lookup's value as the coroutine result. It makes no writes.
 */
package app.tasks3;

import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.utils.LantelixApp;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.jvm.SuspendLambda2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.data.AppDatabaseProvider;
import kotlinx.coroutines.CoroutineScope;

public final class FindPhraseByKey extends SuspendLambda2 implements Function2 {

    public final String key;

    public FindPhraseByKey(String key, Continuation completion) {
        super(2, completion);
        this.key = key;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FindPhraseByKey) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each start gets a fresh instance carrying the same key and the new continuation, so one
        // instance is never reused across runs.
        return new FindPhraseByKey(key, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        // The lookup runs straight through, so this body never returns COROUTINE_SUSPENDED itself.
        return AppDatabaseProvider.phraseDao().findPackageByName(this.key);
    }


}
