/*
 * Coroutine body that trims the holder's phraseDraft text with StringUtils.trim and returns the
 * host's classifyText result for it. A missing draft or phrase passes null to classifyText. Unlike
 * the coroutine classes here that return Unit, invoke passes invokeSuspend's value back, so the
 * caller receives the classification.
 */
package app.overlay;

import app.persistence.PhraseListItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda2;
import strings.StringUtils;
import kotlin.Unit;

public final class PhraseLookupCoroutine extends SuspendLambda2 implements Function2 {
    public final OverlayState this$0;
    public final PhraseSummaryViewHolder $holder;

    public PhraseLookupCoroutine(OverlayState overlayState, PhraseSummaryViewHolder phraseSummaryViewHolder, Continuation continuation) {
        super(2, continuation);
        this.this$0 = overlayState;
        this.$holder = phraseSummaryViewHolder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Returns invokeSuspend's value instead of Unit, so the classifyText result reaches
        // whoever invoked this.
        return ((PhraseLookupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies the host and holder into the new instance. The draft is read only when the body
        // runs, not at creation.
        return new PhraseLookupCoroutine(this.this$0, this.$holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(obj);
        PhraseListItem phraseListItem = this.$holder.phraseDraft;
        String phrase;
        String str;
        if (phraseListItem != null && (phrase = phraseListItem.phrase) != null) {
            str = StringUtils.trim(phrase).toString();
        } else {
            str = null;
        }
        return this.this$0.classifyText(str);
    }
}
