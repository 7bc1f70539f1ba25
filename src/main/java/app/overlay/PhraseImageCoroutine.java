package app.overlay;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import com.bumptech.glide.request.FutureTarget;
import lambdas.SuspendLambda2;
import kotlin.Unit;

/**
 * Returns the holder's bitmap from its pending request, or null when no request is attached.
 */
public final class PhraseImageCoroutine extends SuspendLambda2 implements Function2 {
    public final PhraseViewHolder2 $holder;

    public PhraseImageCoroutine(PhraseViewHolder2 holder, Continuation continuation) {
        super(2, continuation);
        this.$holder = holder;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        return ((PhraseImageCoroutine) create((CoroutineScope) object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        return new PhraseImageCoroutine(this.$holder, continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        com.google.android.material.datepicker.e_2.L(object);
        FutureTarget bitmapFuture = this.$holder.bitmapFuture;
        // get() waits for the request's result.
        return bitmapFuture != null ? (Bitmap) OverlayCoroutinesKt.awaitBitmap(bitmapFuture) : null;
    }
}
