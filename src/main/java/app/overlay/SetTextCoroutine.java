/*
 * Coroutine body that sets a fixed CharSequence on an AppCompatTextView. HighlightPhraseCoroutine
 * launches it on the host's mainScope, so setText runs there. invoke builds a fresh instance and
 * runs it at once, returning Unit. create copies only the view and text.
 */
package app.overlay;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import lambdas.SuspendLambda2;
import kotlin.Unit;

public final class SetTextCoroutine extends SuspendLambda2 implements Function2 {
    public final AppCompatTextView $view;
    public final CharSequence $text;

    public SetTextCoroutine(AppCompatTextView appCompatTextView, CharSequence charSequence, Continuation continuation) {
        super(2, continuation);
        this.$view = appCompatTextView;
        this.$text = charSequence;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        SetTextCoroutine coroutine = (SetTextCoroutine) create((CoroutineScope) object, (Continuation) object2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new SetTextCoroutine(this.$view, this.$text, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(object);
        // There is no suspension point, so the body finishes in one step. The view stays
        // referenced until then.
        this.$view.setText(this.$text);
        return Unit.INSTANCE;
    }
}
