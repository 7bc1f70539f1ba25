/*
 * Background coroutine that builds the styled text for one plain-text phrase row and hands it off
 * for display. PhraseAdapter launches it on the host's defaultScope. It reads the phrase bound to
 * the view holder and builds variable spans from the adapter's shortcutMap and a variables list.
 * It then launches SetTextCoroutine on the host's mainScope, so the span building runs in
 * defaultScope and only setText runs in mainScope.
 */
package app.overlay;

import android.content.Context;
import android.util.ArrayMap;

import androidx.appcompat.widget.AppCompatTextView;

import com.teldavo.lantelix.core.LantelixAccessibilityService;
import com.teldavo.lantelix.persistence.db.entities.SimplePhraseModel;

import java.util.List;

import app.callbacks.OverlayCallback;
import app.premium2.AppUtilsKt;
import builders.BuildersKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import lambdas.SuspendLambda2;
import kotlin.Unit;

public final class HighlightPhraseCoroutine extends SuspendLambda2 implements Function2 {
    public final PhraseViewHolder this$0;
    public final PhraseAdapter $listener;
    public final OverlayState $owner;
    public final AppCompatTextView $view;

    public HighlightPhraseCoroutine(PhraseViewHolder phraseViewHolder, PhraseAdapter phraseAdapter, OverlayState overlayState, AppCompatTextView appCompatTextView, Continuation continuation) {
        super(2, continuation);
        this.this$0 = phraseViewHolder;
        this.$listener = phraseAdapter;
        this.$owner = overlayState;
        this.$view = appCompatTextView;
    }

    /**
     * Builds a fresh instance tied to the given continuation and runs its body at once. The body's
     * result is dropped and Unit is returned.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        HighlightPhraseCoroutine coroutine = (HighlightPhraseCoroutine) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Copies the four captured references into the new instance, so each launch runs on its own
     * object.
     */
    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new HighlightPhraseCoroutine(this.this$0, this.$listener, this.$owner, this.$view, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(object);
        PhraseViewHolder phraseViewHolder = this.this$0;
        SimplePhraseModel model = phraseViewHolder.phrase;
        OverlayState owner = this.$owner;
        String phrase;
        CharSequence text;
        // A missing model or phrase produces empty text, which still goes through
        // SetTextCoroutine. A recycled row is therefore overwritten rather than left showing an
        // older phrase.
        if (model != null && (phrase = model.getPhrase()) != null) {
            Context context = phraseViewHolder.phraseText.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            ArrayMap shortcutMap = this.$listener.shortcutMap;
            OverlayCallback accessibilityService = owner.accessibilityService;
            // The variables list stays empty unless a service is attached, the user is pro and
            // customVariables is non-null. For example, a non-pro user always passes an empty list
            // to buildVariableSpans.
            List variables = EmptyList.INSTANCE;
            if (accessibilityService != null) {
                // This cast expects the OverlayCallback to be a LantelixAccessibilityService; any
                // other implementation throws ClassCastException.
                LantelixAccessibilityService service = (LantelixAccessibilityService) accessibilityService;
                List list;
                if (AppUtilsKt.isPro()) {
                    list = service.customVariables;
                } else {
                    list = variables;
                }
                if (list != null) {
                    variables = list;
                }
            }
            text = AppUtilsKt.buildVariableSpans(phrase, context, shortcutMap, variables);
        } else {
            text = "";
        }
        BuildersKt.launch$default(owner.mainScope, null, null, new SetTextCoroutine(this.$view, text, null), 3);
        return Unit.INSTANCE;
    }
}
