package app.tasks3;

import app.data.AppDatabaseProvider;
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;

/**
 * Deletes the clipboard item whose id is the editor's getPhraseId().
 */
public final class PhraseListRefreshContinuation extends wa.h_2 implements db.p_2 {
    public final PhraseListEditorActivity activity;

    public PhraseListRefreshContinuation(PhraseListEditorActivity phraseListEditorActivity, ua.d_2 continuation) {
        super(2, continuation);
        this.activity = phraseListEditorActivity;
    }

    @Override
    public final Object j(Object p1, Object p2) {
        // Runs o directly and always returns Unit, so o's own result is ignored.
        PhraseListRefreshContinuation continuation = (PhraseListRefreshContinuation) m((nb.y_2) p1, (ua.d_2) p2);
        ra.q_2 unit = ra.q_2.a;
        continuation.o(unit);
        return unit;
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation2) {
        return new PhraseListRefreshContinuation(this.activity, continuation2);
    }

    @Override
    public final Object o(Object obj) {
        va.a_2 coroutine_SUSPENDED = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp app = LantelixApp.INSTANCE;
        AppDatabaseProvider.get().deleteClipboardItem(activity.getPhraseId());
        return ra.q_2.a;
    }
}
