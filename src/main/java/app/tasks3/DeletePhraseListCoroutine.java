package app.tasks3;

import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;

import app.data.AppDatabaseProvider;

/**
 * Coroutine body that removes the editor's list by its id.
 */
public final class DeletePhraseListCoroutine extends wa.h_2 implements db.p_2 {
    public final PhraseListEditorActivity activity;

    public DeletePhraseListCoroutine(PhraseListEditorActivity phraseListEditorActivity, ua.d_2 continuation) {
        super(2, continuation);
        this.activity = phraseListEditorActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((DeletePhraseListCoroutine) m((nb.y_2) obj, (ua.d_2) obj2)).o(ra.q_2.a);
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        return new DeletePhraseListCoroutine(this.activity, continuation);
    }

    @Override
    public final Object o(Object obj) {
        va.a_2 coroutineSingletons = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        // The list id goes through deleteClipboardItem, the same DAO call used for single phrases.
        AppDatabaseProvider.getDao().deleteClipboardItem(this.activity.getPhraseListId());
        return ra.q_2.a;
    }
}
