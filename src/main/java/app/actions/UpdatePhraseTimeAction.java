/*
 * Marks a clipboard phrase as just used by setting its timestamp to the current time and writing
 * the item back through the DAO's update adapter. The write runs inside a database transaction.
 * The phrase menu launches this when a phrase is copied. j makes a fresh instance via m and runs o
 * with Unit.
 */
package app.actions;

import app.data.AppDatabaseProvider;
import app.persistence.ClipboardItem;
import app.persistence.PhraseDao;

import com.teldavo.lantelix.utils.LantelixApp;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class UpdatePhraseTimeAction extends wa.h_2 implements db.p_2 {
    public final ClipboardItem clipboardItem;

    public UpdatePhraseTimeAction(ClipboardItem clipboardItem, Continuation continuation) {
        super(2, continuation);
        this.clipboardItem = clipboardItem;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        UpdatePhraseTimeAction action = (UpdatePhraseTimeAction) m((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        action.o(unit);
        return unit;
    }

    @Override
    public final Continuation m(Object scope, Continuation continuation) {
        return new UpdatePhraseTimeAction(clipboardItem, continuation);
    }

    @Override
    public final Object o(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(result);
        long currentTimeMillis = System.currentTimeMillis();
        ClipboardItem clipboardItem = this.clipboardItem;
        // The item is changed in place, so every holder of this same object sees the new time even
        // if the database write then fails.
        clipboardItem.timestamp = currentTimeMillis;
        LantelixApp app = LantelixApp.INSTANCE;
        PhraseDao phraseDao = AppDatabaseProvider.getPhraseDao();
        y1.b0_2 database = phraseDao.database;
        database.b();
        database.c();
        // p is reached only when n returns normally, and k in the finally block runs on both
        // paths.
        try {
            phraseDao.updateAdapter.n(clipboardItem);
            database.p();
        } finally {
            database.k();
        }
        return Unit.INSTANCE;
    }
}
