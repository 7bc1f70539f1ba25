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
 * Looks up a phrase by its shortcut text and returns the DAO result as the coroutine's value.
 */
public final class PhraseByShortcutLoader extends SuspendLambda2 implements TwoArgFunction {
    public final String shortcut;

    public PhraseByShortcutLoader(String str, Resumable continuation) {
        super(2, continuation);
        this.shortcut = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The body runs synchronously inside invoke and has no suspension point.
        return ((PhraseByShortcutLoader) create((TaskScope) obj, (Resumable) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Resumable create(Object obj, Resumable continuation) {
        return new PhraseByShortcutLoader(this.shortcut, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        SuspendState coroutineSuspended = SuspendState.SUSPENDED;
        e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        return AppDatabaseProvider.phraseDao().findByShortcut(this.shortcut);
    }
}
