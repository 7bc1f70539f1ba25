package app.tasks3;

import app.home.EditableListItem;
import app.persistence.Phrase;
import app.persistence.PhraseDao;
import app.persistence.PhraseListItem;
import app.provider.AppDatabaseProvider;
import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;

/**
 * Deletes one phrase list item and then stamps the editor's phrase with the current time. If the
 * delete throws, the timestamp update never runs.
 */
public final class SyncTimestampsTask extends wa.h_2 implements db.p_2 {
    public final EditableListItem editableListItem;
    public final PhraseListEditorActivity activity;

    public SyncTimestampsTask(EditableListItem editableListItem, PhraseListEditorActivity phraseListEditorActivity, ua.d_2 continuation) {
        super(2, continuation);
        this.editableListItem = editableListItem;
        this.activity = phraseListEditorActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        nb.y_2 coroutineScope = (nb.y_2) obj;
        ua.d_2 continuation = (ua.d_2) obj2;
        SyncTimestampsTask editableList = new SyncTimestampsTask(this.editableListItem, this.activity, continuation);
        ra.q_2 unit = ra.q_2.a;
        editableList.o(unit);
        return unit;
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        return new SyncTimestampsTask(this.editableListItem, this.activity, continuation);
    }

    @Override
    public final Object o(Object obj) {
        va.a_2 coroutineSingletons = va.a_2.q;
        e_2.L(obj);
        LantelixApp lantelixApp = LantelixApp.instance;
        PhraseDao phraseDao = AppDatabaseProvider.getPhraseDao();
        PhraseListItem item;
        long itemId;
        // A null wrapper or a null item falls back to id -1. That id is still sent to the delete
        // call.
        if (this.editableListItem != null && (item = this.editableListItem.item) != null) {
            itemId = item.id;
        } else {
            itemId = -1L;
        }
        phraseDao.deletePhraseListItems(g6.p_2.M(new Long(itemId)));
        PhraseDao phraseDao2 = AppDatabaseProvider.getPhraseDao();
        Phrase phrase = this.activity.phrase;
        Long phraseId;
        // phraseId stays null when the activity holds no phrase.
        if (phrase != null) {
            phraseId = new Long(phrase.id);
        } else {
            phraseId = null;
        }
        g6.p_2.p(phraseId);
        // The timestamp is wall-clock milliseconds from System.currentTimeMillis, read at the
        // moment the task runs.
        phraseDao2.updatePhraseTimestamp(phraseId, System.currentTimeMillis());
        return ra.q_2.a;
    }
}
