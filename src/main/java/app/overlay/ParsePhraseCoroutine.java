package app.overlay;

import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;

/**
 * Coroutine body that classifies the holder's phrase text through the overlay and returns the
 * result as is.
 */
public final class ParsePhraseCoroutine extends wa.h_2 implements db.p_2 {
    public final OverlayState fragment;
    public final PhraseViewHolder holder;

    public ParsePhraseCoroutine(OverlayState overlayState, PhraseViewHolder holder, ua.d_2 continuation) {
        super(2, continuation);
        this.fragment = overlayState;
        this.holder = holder;
    }

    @Override
    public final Object j(Object scope, Object continuation) {
        return ((ParsePhraseCoroutine) m((nb.y_2) scope, (ua.d_2) continuation)).o(ra.q_2.a);
    }

    @Override
    public final ua.d_2 m(Object obj, ua.d_2 continuation) {
        // Each run gets a fresh instance that holds the same overlay and holder.
        return new ParsePhraseCoroutine(this.fragment, this.holder, continuation);
    }

    @Override
    public final Object o(Object obj) {
        va.a_2 coroutineSuspended = va.a_2.q;
        com.google.android.material.datepicker.e_2.L(obj);
        SimplePhraseModel model = this.holder.phrase;
        String phrase;
        String trimmed;
        // With no model or no phrase text, classifyText receives null.
        if (model != null && (phrase = model.getPhrase()) != null) {
            trimmed = lb.i_2.H0(phrase).toString();
        } else {
            trimmed = null;
        }
        return this.fragment.classifyText(trimmed);
    }
}
