/*
 * Loads a phrase model with its list items from the DAO, as a coroutine body. j builds a copy
 * through m and runs o, which queries by the captured phrase's id. o returns the model with its
 * list replaced by the result of sa.o_2.D0 applied with a0.i_2(10), or returns null when the DAO
 * finds nothing.
 */
package app.accessibility;

import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;
import com.teldavo.lantelix.utils.LantelixApp;
import app.persistence.ClipboardSource;
import app.data.AppDatabaseProvider;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PhraseModelLoader extends wa.h_2 implements db.p_2 {
    public final ClipboardSource $phrase;

    public PhraseModelLoader(ClipboardSource clipboardSource, Continuation continuation) {
        super(2, continuation);
        this.$phrase = clipboardSource;
    }

    @Override
    public final Object j(Object coroutineScope, Object continuation) {
        return ((PhraseModelLoader) m((CoroutineScope) coroutineScope, (Continuation) continuation)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new PhraseModelLoader(this.$phrase, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        LantelixApp lantelixApp = LantelixApp.instance;
        // $phrase must be non-null. Its id is read with no check.
        SimplePhraseModel phraseWithListItems = AppDatabaseProvider.getDao().getPhraseWithListItems(this.$phrase.id);
        // Without a model there is no list to replace, so null goes straight back to the caller.
        if (phraseWithListItems != null) {
            phraseWithListItems.setList(sa.o_2.D0(phraseWithListItems.getList(), new a0.i_2(10)));
        }
        return phraseWithListItems;
    }
}
