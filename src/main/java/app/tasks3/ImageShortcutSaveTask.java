/*
 * Fetches the record for shortcutId and stores it in ImageShortcutEditorActivity.shortcut. o is a
 * two-step state machine driven by label. At label 0 it passes a PremiumStatusTask for shortcutId,
 * with the activity's dispatcher context, to r2.m0_2.H. If that call returns COROUTINE_SUSPENDED,
 * o returns the same marker and is re-entered later with label 1 and the fetched value as obj.
 * Both paths then assign the value.
 */
package app.tasks3;

import com.teldavo.lantelix.ui.activities.ImageShortcutEditorActivity;

import app.persistence.ClipboardSource;
import app.sync.LYMb.tOgi;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

public final class ImageShortcutSaveTask extends wa.h_2 implements db.p_2 {
    public final ImageShortcutEditorActivity activity;

    public final long shortcutId;

    public int label;

    public ImageShortcutSaveTask(ImageShortcutEditorActivity imageShortcutEditorActivity, long j, Continuation continuation) {
        super(2, continuation);
        activity = imageShortcutEditorActivity;
        shortcutId = j;
    }

    @Override
    public final Object j(Object obj, Object obj2) {
        return ((ImageShortcutSaveTask) m((CoroutineScope) obj, (Continuation) obj2)).o(Unit.INSTANCE);
    }

    @Override
    public final Continuation m(Object obj, Continuation continuation) {
        return new ImageShortcutSaveTask(activity, shortcutId, continuation);
    }

    @Override
    public final Object o(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = label;
        ImageShortcutEditorActivity imageShortcutEditorActivity = activity;
        if (i != 0) {
            if (i != 1) {
                // Only labels 0 and 1 are valid, so any other value means the object was resumed
                // in an impossible state.
                throw new IllegalStateException(tOgi.ulKRCf);
            }
            com.google.android.material.datepicker.e_2.L(obj);
        } else {
            com.google.android.material.datepicker.e_2.L(obj);
            // Load the shortcut on the background dispatcher.
            CoroutineContext dispatcher = imageShortcutEditorActivity.dispatchers.getCoroutineContext();
            PremiumStatusTask loadTask = new PremiumStatusTask(shortcutId, null);
            // label is set before the call, so a later resumption skips the fetch and goes
            // straight to the assignment below.
            label = 1;
            obj = r2.m0_2.H(this, dispatcher, loadTask);
            if (obj == suspended) {
                return suspended;
            }
        }
        // The cast throws ClassCastException if the fetch returns another type, while a null
        // result is stored as is.
        imageShortcutEditorActivity.shortcut = (ClipboardSource) obj;
        return Unit.INSTANCE;
    }
}
