/*
 * Coroutine body that looks up a phrase by its shortcut text through the phrase DAO and returns
 * findByShortcut's result to the caller. There is no suspension point; the query runs inside the
 * single invokeSuspend call.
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

public final class PhraseByShortcutLoader extends SuspendLambda2 implements TwoArgFunction {
    /**
     * Passed unchanged to findByShortcut; no trimming or case change is done here.
     */
    public final String shortcut;

    public PhraseByShortcutLoader(String str, Continuation continuation) {
        super(2, continuation);
        this.shortcut = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invokeSuspend's value is returned, so the caller receives the lookup result.
        return ((PhraseByShortcutLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PhraseByShortcutLoader(this.shortcut, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        // Runs on whatever thread executes this coroutine, so callers choose it through the
        // context they launch it in.
        return AppDatabaseProvider.phraseDao().findByShortcut(this.shortcut);
    }
}
