/*
 * Removes one clipboard phrase from the database by its id; the phrase menu's delete entry
 * launches it. j makes a fresh instance through m, which carries the same item, and runs o with
 * Unit.
 */
package app.actions;

import app.data.AppDatabaseProvider;
import app.persistence.ClipboardItem;

import com.teldavo.lantelix.utils.LantelixApp;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class DeletePhraseAction extends wa.h_2 implements db.p_2 {
    public final ClipboardItem clipboardItem;

    public DeletePhraseAction(ClipboardItem clipboardItem, Continuation continuation) {
        super(2, continuation);
        this.clipboardItem = clipboardItem;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        DeletePhraseAction action = (DeletePhraseAction) m((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.o(unit);
        return unit;
    }

    @Override
    public final Continuation m(Object scope, Continuation continuation) {
        return new DeletePhraseAction(clipboardItem, continuation);
    }

    @Override
    public final Object o(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(result);
        LantelixApp app = LantelixApp.INSTANCE;
        // Only the id is read, so the rest of the item may be stale; no trashPhrases call happens
        // here, unlike in the list deletions.
        AppDatabaseProvider.getPhraseDao().deletePhraseById(clipboardItem.id);
        return Unit.INSTANCE;
    }
}
