package app.tasks3;

import app.provider.AppDatabaseProvider;
import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;

import java.util.List;

/**
 * Deletes phrases for the list editor. Which DAO call runs depends on how many phrases were passed
 * compared with the editor's list size.
 */
public final class SavePhraseListTask extends wa.h_2 implements db.p_2 {
    public final PhraseListEditorActivity activity;
    public final List phrases;

    public SavePhraseListTask(PhraseListEditorActivity phraseListEditorActivity, List list, ua.d_2 continuation) {
        super(2, continuation);
        this.activity = phraseListEditorActivity;
        this.phrases = list;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        nb.y_2 coroutineScope = (nb.y_2) obj;
        ua.d_2 continuation = (ua.d_2) obj2;
        SavePhraseListTask savePhraseListTask = new SavePhraseListTask(this.activity, this.phrases, continuation);
        ra.q_2 unit = ra.q_2.a;
        savePhraseListTask.o(unit);
        return unit;
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        return new SavePhraseListTask(this.activity, this.phrases, continuation);
    }

    @Override
    public final Object o(Object obj) {
        va.a_2 coroutineSingletons = va.a_2.q;
        e_2.L(obj);
        PhraseListEditorActivity phraseListEditorActivity = this.activity;
        // Compares the editor's list size minus one with the number of phrases given. For example,
        // 5 entries in listItems and 4 phrases takes this branch. Then the editor's current phrase
        // goes to deleteClipboardItem instead of the per-item delete.
        if (phraseListEditorActivity.listItems.size() - 1 == this.phrases.size()) {
            LantelixApp lantelixApp = LantelixApp.instance;
            AppDatabaseProvider.getPhraseDao().deleteClipboardItem(phraseListEditorActivity.getCurrentPhrase());
        } else {
            LantelixApp lantelixApp2 = LantelixApp.instance;
            // In any other case, only the given phrases are passed to deletePhraseListItems.
            AppDatabaseProvider.getPhraseDao().deletePhraseListItems(sa.o_2.o0(this.phrases));
        }
        return ra.q_2.a;
    }
}
