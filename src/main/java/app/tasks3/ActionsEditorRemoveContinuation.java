/*
 * Deletes the activity's selected ClipboardSource row through the PhraseDao returned by
 * AppDatabaseProvider. j builds a fresh instance through m, runs o with Unit and returns Unit. o
 * does the delete directly, with no suspension points.
 */
package app.tasks3;

import app.data.AppDatabaseProvider;
import app.persistence.ClipboardSource;
import app.persistence.PhraseDao;
import com.teldavo.lantelix.ui.activities.ActionsEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ActionsEditorRemoveContinuation extends wa.h_2 implements db.p_2 {
    public final ActionsEditorActivity activity;

    public ActionsEditorRemoveContinuation(ActionsEditorActivity actionsEditorActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = actionsEditorActivity;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        ActionsEditorRemoveContinuation continuation = (ActionsEditorRemoveContinuation) m((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        // Whatever o returns is discarded. Callers of j get Unit.
        continuation.o(unit);
        return unit;
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new ActionsEditorRemoveContinuation(this.activity, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp app = LantelixApp.INSTANCE;
        PhraseDao phraseDao = AppDatabaseProvider.get();
        ClipboardSource selectedAction = activity.selectedAction;
        // With no selected action, the DAO call still happens, passing -1L as the id instead of
        // being skipped. For example, a selected action with id 42 deletes 42, and a null
        // selection deletes -1.
        phraseDao.deleteClipboardItem(selectedAction != null ? selectedAction.id : -1L);
        return Unit.INSTANCE;
    }
}
