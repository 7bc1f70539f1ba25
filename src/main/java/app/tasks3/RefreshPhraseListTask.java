package app.tasks3;

import app.provider.AppDatabaseProvider;
import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;

/**
 * The only action is deleteClipboardItem on the editor's current phrase. Nothing is reloaded in
 * this task.
 */
public final class RefreshPhraseListTask extends wa.h_2 implements db.p_2 {
    public final PhraseListEditorActivity activity;

    public RefreshPhraseListTask(PhraseListEditorActivity phraseListEditorActivity, ua.d_2 continuation) {
        super(2, continuation);
        this.activity = phraseListEditorActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        nb.y_2 coroutineScope = (nb.y_2) obj;
        ua.d_2 continuation = (ua.d_2) obj2;
        RefreshPhraseListTask refreshPhraseList = new RefreshPhraseListTask(this.activity, continuation);
        ra.q_2 unit = ra.q_2.a;
        refreshPhraseList.o(unit);
        return unit;
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        return new RefreshPhraseListTask(this.activity, continuation);
    }

    @Override
    public final Object o(Object obj) {
        va.a_2 coroutineSingletons = va.a_2.q;
        e_2.L(obj);
        LantelixApp lantelixApp = LantelixApp.instance;
        // getCurrentPhrase is read when the task runs, not when it was created. A phrase changed
        // in between is the one affected.
        AppDatabaseProvider.getPhraseDao().deleteClipboardItem(this.activity.getCurrentPhrase());
        return ra.q_2.a;
    }
}
