/*
 * Coroutine body that writes the held ClipboardSource through the DAO's insertPhrase and returns
 * Unit. m makes a new instance that keeps the same phrase reference with the given continuation,
 * and j runs that copy's o.
 */
package app.tasks3;

import com.teldavo.lantelix.utils.LantelixApp;

import app.data.AppDatabaseProvider;
import app.persistence.ClipboardSource;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class DeletePhraseItemCoroutine extends wa.h_2 implements db.p_2 {
    /**
     * Passed unchanged to insertPhrase; every copy made by m shares this same object.
     */
    public final ClipboardSource phrase;

    public DeletePhraseItemCoroutine(ClipboardSource clipboardSource, Continuation continuation) {
        super(2, continuation);
        this.phrase = clipboardSource;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((DeletePhraseItemCoroutine) m((CoroutineScope) obj, (Continuation) obj2)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new DeletePhraseItemCoroutine(this.phrase, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp app = LantelixApp.instance;
        // Inserts and does not delete, whatever the class name suggests; the result of the DAO
        // call is ignored.
        AppDatabaseProvider.getDao().insertPhrase(this.phrase);
        return Unit.INSTANCE;
    }
}
