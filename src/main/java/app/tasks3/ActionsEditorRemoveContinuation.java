package app.tasks3;

import app.data.AppDatabaseProvider;
import app.persistence.ClipboardSource;
import app.persistence.PhraseDao;
import com.teldavo.lantelix.ui.activities.ActionsEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;

/**
 * Deletes the row of the selected action. j runs o directly and returns Unit.
 */
public final class ActionsEditorRemoveContinuation extends wa.h_2 implements db.p_2 {
    public final ActionsEditorActivity activity;

    public ActionsEditorRemoveContinuation(ActionsEditorActivity actionsEditorActivity, ua.d_2 continuation) {
        super(2, continuation);
        this.activity = actionsEditorActivity;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        ActionsEditorRemoveContinuation continuation = (ActionsEditorRemoveContinuation) m((nb.y_2) p1, (ua.d_2) p2);
        ra.q_2 unit = ra.q_2.a;
        continuation.o(unit);
        return unit;
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        return new ActionsEditorRemoveContinuation(this.activity, continuation);
    }

    @Override
    public final Object o(Object obj) {
        va.a_2 coroutine_SUSPENDED = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp app = LantelixApp.INSTANCE;
        PhraseDao phraseDao = AppDatabaseProvider.get();
        ClipboardSource selectedAction = activity.selectedAction;
        // With no selected action, -1 is passed as the id.
        phraseDao.deleteClipboardItem(selectedAction != null ? selectedAction.id : -1L);
        return ra.q_2.a;
    }
}
