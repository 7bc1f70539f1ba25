package app.tasks3;

import com.teldavo.lantelix.ui.activities.ImageShortcutEditorActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Coroutine body of finishImageShortcut (ImageShortcutFinisher.kt): deletes the image shortcut on the
 * editor's io scope, then closes the editor.
 */
public final class ImageShortcutFinisher extends SuspendLambda implements Function2<Object, Object, Object> {
    public int label;
    public final ImageShortcutEditorActivity activity;

    public ImageShortcutFinisher(ImageShortcutEditorActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ImageShortcutFinisher(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ImageShortcutFinisher) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state == 0) {
            ResultKt.throwOnFailure(obj);
            // Set before the call, so that a resume after suspension ends in the state 1 branch.
            this.label = 1;
            if (ImageShortcutFinisherKt.finishImageShortcut(this.activity, this) == suspended) {
                return suspended;
            }
        } else if (state == 1) {
            ResultKt.throwOnFailure(obj);
        } else {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
