/*
 * Computes the classification of a PhraseViewHolder's current phrase by handing its text to
 * OverlayState.classifyText. j uses m to build a fresh copy tied to the given Continuation and
 * then runs that copy's body o. o reads the phrase when it runs rather than when the object was
 * made.
 */
package app.overlay;

import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class ParsePhraseCoroutine extends wa.h_2 implements db.p_2 {
    public final OverlayState fragment;
    public final PhraseViewHolder holder;

    public ParsePhraseCoroutine(OverlayState overlayState, PhraseViewHolder holder, Continuation continuation) {
        super(2, continuation);
        this.fragment = overlayState;
        this.holder = holder;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((ParsePhraseCoroutine) m((CoroutineScope) scope, (Continuation) continuation)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new ParsePhraseCoroutine(this.fragment, this.holder, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        // With no model or no phrase text, classifyText receives null.
        SimplePhraseModel model = this.holder.phrase;
        String phrase;
        String trimmed;
        if (model != null && (phrase = model.getPhrase()) != null) {
            trimmed = lb.i_2.H0(phrase).toString();
        } else {
            trimmed = null;
        }
        return this.fragment.classifyText(trimmed);
    }
}
