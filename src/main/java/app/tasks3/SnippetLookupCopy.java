/*
 * Runs a snippet lookup as a coroutine body. invokeSuspend hands shortcut to
 * phraseDao.lookupSnippet and returns whatever that call returns, with no suspension point.
 */
package app.tasks3;

import com.teldavo.lantelix.utils.LantelixApp;

import app.services.AppServices;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SnippetLookupCopy extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Lookup key, fixed at construction and carried into every instance that create builds.
     */
    public final String shortcut;

    public SnippetLookupCopy(String str, Continuation continuation) {
        super(2, continuation);
        this.shortcut = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Binds a new instance to the continuation through create and runs its body immediately
        // with Unit.
        return ((SnippetLookupCopy) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SnippetLookupCopy(this.shortcut, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        return AppServices.phraseDao().lookupSnippet(this.shortcut);
    }
}
