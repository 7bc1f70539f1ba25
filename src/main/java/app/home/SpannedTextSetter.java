/*
 * Main-scope coroutine body launched by ActionListLoader with the view and the finished action
 * text; it only sets the text, so the icon and title lookups stay on the background scope.
 */
package app.home;

import android.text.SpannableStringBuilder;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import app.suspend.SuspendLambda;
import kotlin.Unit;

// Puts the prepared action list text on the view
public final class SpannedTextSetter extends SuspendLambda implements Function2 {
    public final AppCompatTextView view;
    public final SpannableStringBuilder builder;

    public SpannedTextSetter(AppCompatTextView view, SpannableStringBuilder builder, Continuation continuation) {
        super(2, continuation);
        this.view = view;
        this.builder = builder;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // A fresh instance bound to the given continuation runs at once; nothing suspends, so Unit
        // comes straight back.
        SpannedTextSetter setter = (SpannedTextSetter) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        setter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SpannedTextSetter(view, builder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        com.google.android.material.datepicker.e_2.L(result);
        // The builder, with its image spans, becomes the view's text.
        view.setText(builder);
        return Unit.INSTANCE;
    }
}
