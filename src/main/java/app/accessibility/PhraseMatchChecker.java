/*
 * Answers, as a coroutine body, whether any list item of the captured expansion's phrase model
 * passes a single check. j builds a copy through m and runs o. o walks the model's list in order
 * and returns Boolean.TRUE at the first item whose phrase lb.i_2.h0 accepts together with a
 * constant and false. It returns Boolean.FALSE after the loop, which includes an empty list.
 */
package app.accessibility;

import com.google.android.gms.measurement.mVTW.MkagGErKqZYj;
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;
import app.expansion.IndicatorPrefs;
import app.persistence.PhraseListItem;

import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.EmptyList;

public final class PhraseMatchChecker extends wa.h_2 implements db.p_2 {
    public final IndicatorPrefs $expansion;

    public PhraseMatchChecker(IndicatorPrefs indicatorPrefs, Continuation continuation) {
        super(2, continuation);
        this.$expansion = indicatorPrefs;
    }

    @Override
    public final Object j(Object coroutineScope, Object continuation) {
        return ((PhraseMatchChecker) m((CoroutineScope) coroutineScope, (Continuation) continuation)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new PhraseMatchChecker(this.$expansion, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        IndicatorPrefs expansion = this.$expansion;
        SimplePhraseModel simplePhraseModel;
        List list;
        // A null expansion, phrase model or list falls back to EmptyList.INSTANCE, so missing data reaches
        // the loop instead of throwing.
        if (expansion == null || (simplePhraseModel = expansion.phraseModel) == null || (list = simplePhraseModel.getList()) == null) {
            list = EmptyList.INSTANCE;
        }
        // The cast is unchecked, so an element that is not a PhraseListItem fails only when the
        // loop reaches it.
        for (PhraseListItem phraseListItem : (List<PhraseListItem>) list) {
            if (lb.i_2.h0(phraseListItem.phrase, MkagGErKqZYj.SBzfvuIwCLE, false)) {
                // Returns at the first match, so items after it are never checked.
                return Boolean.TRUE;
            }
        }
        return Boolean.FALSE;
    }
}
