/*
 * Coroutine body that deletes the row for the actions editor's current phrase through
 * deleteClipboardItem. The phrase is read from the activity when o runs. m rebinds the same
 * activity to a new continuation, and j runs that copy.
 */
package app.tasks3;

import com.teldavo.lantelix.ui.activities.ActionsEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;

import app.data.AppDatabaseProvider;
import app.persistence.ClipboardSource;
import app.persistence.PhraseDao;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SelectPhraseCoroutine extends wa.h_2 implements db.p_2 {
    public final ActionsEditorActivity activity;

    public SelectPhraseCoroutine(ActionsEditorActivity actionsEditorActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = actionsEditorActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((SelectPhraseCoroutine) m((CoroutineScope) obj, (Continuation) obj2)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new SelectPhraseCoroutine(this.activity, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        PhraseDao phraseDao = AppDatabaseProvider.getDao();
        ClipboardSource clipboardSource = this.activity.phrase;
        // Without a loaded phrase the id -1 is passed and the delete still runs, whereas
        // DeletePhraseCoroutine skips deletion in that case.
        phraseDao.deleteClipboardItem(clipboardSource != null ? clipboardSource.id : -1L);
        return Unit.INSTANCE;
    }
}
