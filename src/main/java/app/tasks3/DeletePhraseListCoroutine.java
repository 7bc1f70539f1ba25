/*
 * Coroutine body that deletes a database row by the id the phrase list editor reports. The id is
 * read from the activity when o runs, not when the coroutine is built, so a change made in between
 * is seen. m rebinds the same activity to a new continuation, and j runs that copy.
 */
package app.tasks3;

import com.teldavo.lantelix.ui.activities.PhraseListEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;

import app.data.AppDatabaseProvider;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class DeletePhraseListCoroutine extends wa.h_2 implements db.p_2 {
    public final PhraseListEditorActivity activity;

    public DeletePhraseListCoroutine(PhraseListEditorActivity phraseListEditorActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = phraseListEditorActivity;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((DeletePhraseListCoroutine) m((CoroutineScope) obj, (Continuation) obj2)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new DeletePhraseListCoroutine(this.activity, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        // The list id goes to deleteClipboardItem, the same DAO call that DeletePhraseCoroutine
        // uses for a single phrase.
        AppDatabaseProvider.getDao().deleteClipboardItem(this.activity.getPhraseListId());
        return Unit.INSTANCE;
    }
}
