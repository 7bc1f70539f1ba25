/*
 * Coroutine body that deletes, through the phrase DAO, the clipboard item whose id is the editor
 * activity's current list id. It then completes with Unit.
 */
package app.tasks3;

import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import coroutines.jvm.SuspendLambda2;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import app.data.AppDatabaseProvider;
import kotlinx.coroutines.CoroutineScope;

public final class SavePhraseList extends SuspendLambda2 implements Function2 {

    public final PhraseListEditorActivity activity;

    public SavePhraseList(PhraseListEditorActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SavePhraseList) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new SavePhraseList(activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        // The list id is read when the body runs, not when the coroutine is created, so it
        // reflects the activity's value at that moment.
        AppDatabaseProvider.phraseDao().deleteClipboardItem(this.activity.getListId());


        // No result beyond Unit is reported, so callers cannot tell from it whether a row was
        // deleted.
        return Unit.INSTANCE;
    }


}
