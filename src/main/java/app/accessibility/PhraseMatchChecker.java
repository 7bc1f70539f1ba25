package app.accessibility;

import com.google.android.gms.measurement.mVTW.MkagGErKqZYj;
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;
import app.expansion.IndicatorPrefs;
import app.persistence.PhraseListItem;

import java.util.List;

/**
 * Returns TRUE at the first list item of the expansion's phrase whose content passes the check
 * below, and FALSE otherwise.
 */
public final class PhraseMatchChecker extends wa.h_2 implements db.p_2 {
    public final IndicatorPrefs $expansion;

    public PhraseMatchChecker(IndicatorPrefs indicatorPrefs, ua.d_2 continuation) {
        super(2, continuation);
        this.$expansion = indicatorPrefs;
    }

    @Override
    public final Object j(Object coroutineScope, Object continuation) {
        return ((PhraseMatchChecker) m((nb.y_2) coroutineScope, (ua.d_2) continuation)).o(ra.q_2.a);
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        return new PhraseMatchChecker(this.$expansion, continuation);
    }

    @Override
    public final Object o(Object obj) {
        va.a_2 coroutineSingletons = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(obj);
        IndicatorPrefs expansion = this.$expansion;
        SimplePhraseModel simplePhraseModel;
        List list;
        // A null expansion, phrase model or list falls back to sa.q_2.q, so missing data reaches
        // the loop instead of throwing.
        if (expansion == null || (simplePhraseModel = expansion.phraseModel) == null || (list = simplePhraseModel.getList()) == null) {
            list = sa.q_2.q;
        }
        for (PhraseListItem phraseListItem : (List<PhraseListItem>) list) {
            // Each item's content is tested with lb.i_2.h0 against a fixed constant, passing
            // false.
            if (lb.i_2.h0(phraseListItem.content, MkagGErKqZYj.SBzfvuIwCLE, false)) {
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
