/*
 * Coroutine step that decides whether the user may create another image shortcut. It obtains a
 * number from PhraseTotalLoader, run on the activity's ioScope context, and resumes with it. At 2
 * or more it shows the limit message; otherwise it opens the image shortcut editor and logs an
 * analytics event.
 */
package app.tasks3;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.material.datepicker.e_2;
import com.google.firebase.sessions.Eb.PXOUKUwvIGA;
import com.teldavo.lantelix.ui.activities.HomeActivity;
import com.teldavo.lantelix.ui.activities.ImageShortcutEditorActivity;
import com.teldavo.lantelix.utils.LantelixApp;

import app.data.AppDatabaseProvider;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import core.VoidResult;
import functional.TwoArgFunction;
import launching.ByteUtil;
import suspending.SuspendLambda2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class HomeImageShortcutTask extends SuspendLambda2 implements TwoArgFunction {
    /**
     * Holds 0 before the IO call and 1 after it; any other value makes invokeSuspend throw
     * IllegalStateException.
     */
    public int label;
    public final HomeActivity activity;

    public HomeImageShortcutTask(HomeActivity homeActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = homeActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance bound to the given continuation and runs it from the start.
        return ((HomeImageShortcutTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(VoidResult.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HomeImageShortcutTask(this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object result;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        final HomeActivity homeActivity = this.activity;
        if (label == 0) {
            e_2.L(obj);
            CoroutineContext ioContext = homeActivity.ioScope.context;
            PhraseTotalLoader loader = new PhraseTotalLoader(null);
            // The label is set to 1 before the call, so if withContext suspends, the resumed
            // invocation takes the second branch and uses obj as the number.
            this.label = 1;
            result = ByteUtil.withContext(this, ioContext, loader);
            // Returning the suspended marker hands completion over to the resumption.
            if (result == coroutineSuspended) return coroutineSuspended;
        } else {
            if (label != 1) {
                throw new IllegalStateException(PXOUKUwvIGA.eJrfk);
            }
            e_2.L(obj);
            result = obj;
        }
        // two or more existing image shortcuts: the editor is not opened
        if (((Number) result).intValue() >= 2) {
            HomeActivity.showImageShortcutLimit(homeActivity);
        } else {
            // Example: a count of 1 opens ImageShortcutEditorActivity and logs
            // FB_IMAGE_SHORTCUT_CREATE, while a count of 2 only shows the limit.
            homeActivity.startActivity(new Intent(homeActivity, (Class<?>) ImageShortcutEditorActivity.class));
            LantelixApp app = LantelixApp.instance;
            AppDatabaseProvider.analytics().logEvent("FB_IMAGE_SHORTCUT_CREATE", Bundle.EMPTY);
        }
        return VoidResult.INSTANCE;
    }
}
