package app.tasks3;

import com.teldavo.lantelix.ui.activities.ActionsEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;

import app.data.AppDatabaseProvider;
import app.persistence.ClipboardSource;
import app.persistence.PhraseDao;

/**
 * Coroutine body that passes the activity's phrase id to deleteClipboardItem.
 */
public final class SelectPhraseCoroutine extends wa.h_2 implements db.p_2 {
    public final ActionsEditorActivity activity;

    public SelectPhraseCoroutine(ActionsEditorActivity actionsEditorActivity, ua.d_2 continuation) {
        super(2, continuation);
        this.activity = actionsEditorActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((SelectPhraseCoroutine) m((nb.y_2) obj, (ua.d_2) obj2)).o(ra.q_2.a);
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        return new SelectPhraseCoroutine(this.activity, continuation);
    }

    @Override
    public final Object o(Object obj) {
        va.a_2 coroutineSingletons = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        PhraseDao phraseDao = AppDatabaseProvider.getDao();
        ClipboardSource clipboardSource = this.activity.phrase;
        // With no phrase loaded, -1 is passed as the id, so the delete call still runs. Any row
        // whose id is -1 would be affected.
        phraseDao.deleteClipboardItem(clipboardSource != null ? clipboardSource.id : -1L);
        return ra.q_2.a;
    }
}
