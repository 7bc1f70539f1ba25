/*
 * Deletes the editor activity's current phrase through PhraseDao.deleteClipboardItem, as a
 * coroutine body that completes with Unit. m binds a copy to a new continuation. j does the same,
 * runs o immediately, and returns Unit whatever o returns. The phrase is read from the activity
 * when o runs, not when the task is built, so whatever is current at that moment is what gets
 * deleted.
 */
package app.tasks3;

import app.data.AppDatabaseProvider;
import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshPhraseListTask extends wa.h_2 implements db.p_2 {
    public final PhraseListEditorActivity activity;

    public RefreshPhraseListTask(PhraseListEditorActivity phraseListEditorActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = phraseListEditorActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        RefreshPhraseListTask refreshPhraseList = new RefreshPhraseListTask(this.activity, continuation);
        Unit unit = Unit.INSTANCE;
        refreshPhraseList.o(unit);
        return unit;
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new RefreshPhraseListTask(this.activity, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        LantelixApp lantelixApp = LantelixApp.instance;
        // No null check is made on the current phrase before it is handed to deleteClipboardItem.
        AppDatabaseProvider.getPhraseDao().deleteClipboardItem(this.activity.getCurrentPhrase());
        return Unit.INSTANCE;
    }
}
