package app.overlay;

import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.utils.LantelixApp;

import app.data.AppDatabaseProvider;
import app.persistence.ClipboardItem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.util.SuspendLambda2;

/**
 * Deletes the bound clipboard entry, keyed by its id (the clipboard row's delete button).
 */
public final class PhraseUsageRecorder extends SuspendLambda2 implements Function2 {

    public final ClipboardViewHolder viewHolder;

    public PhraseUsageRecorder(ClipboardViewHolder viewHolder, Continuation d) {
        super(2, d);
        this.viewHolder = viewHolder;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((PhraseUsageRecorder)create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object p1, Continuation p2) {

        return new PhraseUsageRecorder(this.viewHolder, p2);
    }

    @Override
    public Object invokeSuspend(Object p1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(p1);
        // The phrase is read when the coroutine runs, not when it is created. An unbound holder
        // deletes nothing.
        ClipboardItem phrase = viewHolder.phrase;
        if (phrase != null) {
            LantelixApp app = LantelixApp.instance;
            AppDatabaseProvider.getRepository().deletePhraseById(phrase.id);
        }

        return Unit.INSTANCE;
    }
}
