package app.accessibility;

import app.expansion.ExpansionResult;
import app.persistence.ClipboardSource;
import app.util.AppDatabaseProvider;
import com.teldavo.lantelix.utils.LantelixApp;

public final class PhraseUsageIncrementer extends wa.h_2 implements db.p_2 {
    public final ExpansionResult $expansion;

    public PhraseUsageIncrementer(ExpansionResult expansionResult, ua.d_2 continuation) {
        super(2, continuation);
        this.$expansion = expansionResult;
    }

    @Override
    public final Object j(Object coroutineScope, Object continuation) {
        return ((PhraseUsageIncrementer) m((nb.y_2) coroutineScope, (ua.d_2) continuation)).o(ra.q_2.a);
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        return new PhraseUsageIncrementer(this.$expansion, continuation);
    }

    @Override
    public final Object o(Object obj) {
        va.a_2 coroutineSingletons = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(obj);
        ClipboardSource clipboardSource = this.$expansion.phrase;
        if (clipboardSource != null) {
            Integer num = clipboardSource.usageCount;
            int intValue = num != null ? num.intValue() : 0;
            LantelixApp lantelixApp = LantelixApp.instance;
            AppDatabaseProvider.getDao().updatePhraseListItemPosition(intValue + 1, clipboardSource.id, System.currentTimeMillis());
        }
        return ra.q_2.a;
    }
}
