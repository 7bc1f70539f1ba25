/*
 * Removes phrases from the list editor, either the whole current phrase or only the entries in the
 * phrases list. m and j bind copies to new continuations, and j runs o at once and returns Unit. o
 * chooses between the two by comparing the size of the activity's listItems with the size of the
 * phrases list given at construction.
 */
package app.tasks3;

import app.data.AppDatabaseProvider;
import com.google.android.material.datepicker.e_2;
import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;

import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SavePhraseListTask extends wa.h_2 implements db.p_2 {
    public final PhraseListEditorActivity activity;
    public final List phrases;

    public SavePhraseListTask(PhraseListEditorActivity phraseListEditorActivity, List list, Continuation continuation) {
        super(2, continuation);
        this.activity = phraseListEditorActivity;
        this.phrases = list;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        SavePhraseListTask savePhraseListTask = new SavePhraseListTask(this.activity, this.phrases, continuation);
        Unit unit = Unit.INSTANCE;
        savePhraseListTask.o(unit);
        return unit;
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new SavePhraseListTask(this.activity, this.phrases, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(obj);
        PhraseListEditorActivity phraseListEditorActivity = this.activity;
        // When phrases has exactly one entry fewer than listItems, the current phrase itself is
        // deleted. For example, 5 list items and 4 phrases takes this path, while 3 phrases goes
        // to the else branch and deletes only those items.
        if (phraseListEditorActivity.listItems.size() - 1 == this.phrases.size()) {
            LantelixApp lantelixApp = LantelixApp.instance;
            AppDatabaseProvider.getPhraseDao().deleteClipboardItem(phraseListEditorActivity.getCurrentPhrase());
        } else {
            LantelixApp lantelixApp2 = LantelixApp.instance;
            // The phrases list is converted by sa.o_2.o0 before it reaches deletePhraseListItems.
            AppDatabaseProvider.getPhraseDao().deletePhraseListItems(sa.o_2.o0(this.phrases));
        }
        return Unit.INSTANCE;
    }
}
