/*
 * Deletes the phrase that the actions editor currently holds. It is a coroutine body: create makes
 * a fresh copy for each run, and invokeSuspend does all the work synchronously. The dao is fetched
 * from the shared provider on every run, and the phrase is read from the activity when the body
 * runs, not when the task is built.
 */
package app.tasks3;

import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.ui.activities.ActionsEditorActivity;

import app.persistence.ClipboardSource;
import app.persistence.PhraseDao;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda2;
import kotlinx.coroutines.CoroutineScope;
import app.data.AppDatabaseProvider;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;

public final class ActionsDeleteTask extends SuspendLambda2 implements Function2 {
    public final ActionsEditorActivity activity;

    public ActionsDeleteTask(ActionsEditorActivity actionsEditorActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = actionsEditorActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ActionsDeleteTask(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // invoke runs the body only for its side effect and returns Unit, so callers never see the
        // value that invokeSuspend produces.
        ActionsDeleteTask actionsDeleteTask = (ActionsDeleteTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        actionsDeleteTask.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        PhraseDao phraseDao = AppDatabaseProvider.phraseDao();
        ClipboardSource clipboardSource = this.activity.currentPhrase;
        // With no current phrase the delete still runs, using -1 as the id.
        phraseDao.deleteById(clipboardSource != null ? clipboardSource.id : -1);
        return Unit.INSTANCE;
    }
}
