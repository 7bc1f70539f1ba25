/*
 * Increments the use count of the phrase inside a captured ExpansionResult, as a coroutine body. j
 * builds a copy through m and runs o. o reads the phrase when it runs, writes count plus one with
 * the phrase id and the current time through updatePhraseListItemPosition, and returns Unit.
 */
package app.accessibility;

import app.expansion.ExpansionResult;
import app.persistence.ClipboardSource;
import app.data.AppDatabaseProvider;
import com.teldavo.lantelix.utils.LantelixApp;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class PhraseUsageUpdater extends wa.h_2 implements db.p_2 {
    public final ExpansionResult $expansion;

    public PhraseUsageUpdater(ExpansionResult expansionResult, Continuation continuation) {
        super(2, continuation);
        this.$expansion = expansionResult;
    }

    @Override
    public final Object j(Object coroutineScope, Object continuation) {
        return ((PhraseUsageUpdater) m((CoroutineScope) coroutineScope, (Continuation) continuation)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new PhraseUsageUpdater(this.$expansion, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        ClipboardSource clipboardSource = this.$expansion.phrase;
        // Without a phrase there is no id to update, so the DAO is not called.
        if (clipboardSource != null) {
            Integer num = clipboardSource.usageCount;
            // A null usageCount becomes 0 before adding one. For example, null sends 1, and 9
            // sends 10 together with the current milliseconds.
            int intValue = num != null ? num.intValue() : 0;
            LantelixApp lantelixApp = LantelixApp.instance;
            AppDatabaseProvider.getDao().updatePhraseListItemPosition(intValue + 1, clipboardSource.id, System.currentTimeMillis());
        }
        return Unit.INSTANCE;
    }
}
