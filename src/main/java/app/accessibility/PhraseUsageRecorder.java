package app.accessibility;

import app.expansion.ExpansionResult;
import app.persistence.ClipboardSource;
import app.util.AppDatabaseProvider;
import com.teldavo.lantelix.utils.LantelixApp;

/**
 * Stores the used phrase's usage count plus one, with the current time. Without a phrase nothing
 * is written.
 */
public final class PhraseUsageRecorder extends wa.h_2 implements db.p_2 {
    public final ExpansionResult $expansion;

    public PhraseUsageRecorder(ExpansionResult expansionResult, ua.d_2 continuation) {
        super(2, continuation);
        this.$expansion = expansionResult;
    }

    @Override
    public final Object j(Object coroutineScope, Object continuation) {
        return ((PhraseUsageRecorder) m((nb.y_2) coroutineScope, (ua.d_2) continuation)).o(ra.q_2.a);
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        return new PhraseUsageRecorder(this.$expansion, continuation);
    }

    @Override
    public final Object o(Object obj) {
        va.a_2 coroutineSingletons = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(obj);
        ClipboardSource clipboardSource = this.$expansion.phrase;
        if (clipboardSource != null) {
            Integer num = clipboardSource.usageCount;
            // A null count counts as 0, so the first use stores 1 and a count of 4 becomes 5. The
            // count is taken from the in-memory phrase, not read back from the database.
            int intValue = num != null ? num.intValue() : 0;
            LantelixApp lantelixApp = LantelixApp.instance;
            AppDatabaseProvider.getDao().updatePhraseListItemPosition(intValue + 1, clipboardSource.id, System.currentTimeMillis());
        }
        return ra.q_2.a;
    }
}
