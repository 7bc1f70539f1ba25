/*
 * Deletes one phrase list item, then stamps the editor's current phrase with the current time, as
 * a coroutine body ending in Unit. m and j bind copies to new continuations, and j runs o at once
 * and returns Unit. Both steps go through a PhraseDao fetched separately for each call, and they
 * run in order: the delete first, then the timestamp update.
 */
package app.tasks3;

import app.home.EditableListItem;
import app.persistence.Phrase;
import app.persistence.PhraseDao;
import app.persistence.PhraseListItem;
import app.data.AppDatabaseProvider;
import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SyncTimestampsTask extends wa.h_2 implements db.p_2 {
    public final EditableListItem editableListItem;
    public final PhraseListEditorActivity activity;

    public SyncTimestampsTask(EditableListItem editableListItem, PhraseListEditorActivity phraseListEditorActivity, Continuation continuation) {
        super(2, continuation);
        this.editableListItem = editableListItem;
        this.activity = phraseListEditorActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        SyncTimestampsTask editableList = new SyncTimestampsTask(this.editableListItem, this.activity, continuation);
        Unit unit = Unit.INSTANCE;
        editableList.o(unit);
        return unit;
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new SyncTimestampsTask(this.editableListItem, this.activity, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        LantelixApp lantelixApp = LantelixApp.instance;
        PhraseDao phraseDao = AppDatabaseProvider.getPhraseDao();
        PhraseListItem item;
        long itemId;
        // A null editableListItem, or a null item inside it, gives the id -1, which is still
        // passed to the delete. The timestamp step runs either way.
        if (this.editableListItem != null && (item = this.editableListItem.item) != null) {
            itemId = item.id;
        } else {
            itemId = -1L;
        }
        phraseDao.deletePhraseListItems(g6.p_2.M(new Long(itemId)));
        PhraseDao phraseDao2 = AppDatabaseProvider.getPhraseDao();
        Phrase phrase = this.activity.phrase;
        Long phraseId;
        // A null activity phrase leaves phraseId null, and that null value is what reaches
        // g6.p_2.p just before the update.
        if (phrase != null) {
            phraseId = new Long(phrase.id);
        } else {
            phraseId = null;
        }
        g6.p_2.p(phraseId);
        // System.currentTimeMillis gives milliseconds since the Unix epoch, so the stored
        // timestamp is in that unit.
        phraseDao2.updatePhraseTimestamp(phraseId, System.currentTimeMillis());
        return Unit.INSTANCE;
    }
}
