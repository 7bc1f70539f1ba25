/*
 * Coroutine body that takes the bound clipboard entry's text, trims it and returns
 * OverlayState.classifyText's answer for it as the coroutine's result. Nothing here suspends, so
 * the body runs once straight through.
 */
package app.overlay;

import com.google.android.material.datepicker.e_2;

import app.persistence.ClipboardItem;
import app.util.StringUtils;
import app.util.SuspendLambda2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class PhraseTextLoader extends SuspendLambda2 implements Function2 {

    public final OverlayState owner;
    public final ClipboardViewHolder viewHolder;

    public PhraseTextLoader(OverlayState owner, ClipboardViewHolder viewHolder, Continuation d) {
        super(2, d);
        this.owner = owner;
        this.viewHolder = viewHolder;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        return ((PhraseTextLoader)create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Continuation create(Object p1, Continuation p2) {
        return new PhraseTextLoader(this.owner, this.viewHolder, p2);
    }

    @Override
    public Object invokeSuspend(Object p1) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        e_2.L(p1);
        ClipboardItem text = viewHolder.phrase;
        // A missing entry or missing text passes null, not an empty string, so classifyText can
        // tell an unbound row apart.
        String string = text != null ? text.text : null;
        return owner.classifyText(string != null ? StringUtils.trim(string).toString() : null);
    }
}
