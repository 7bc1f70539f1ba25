package p5;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The decompiled name of the gms Task as Play Core's internal copy used it: a thin wrapper over a
 * real {@link Task}. f = isSuccessful, e = getResult, d = getException, h = addOnCompleteListener.
 */
public class g_2 {
    public final Task<?> task;

    public g_2(Task<?> task) {
        this.task = task;
    }

    public boolean f() {
        return task.isSuccessful();
    }

    public Object e() {
        return task.getResult();
    }

    public Exception d() {
        return task.getException();
    }

    /** Adds a gms OnCompleteListener, or a {@link c_2} (called with this wrapper). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public g_2 h(Object listener) {
        if (listener instanceof c_2) {
            final c_2 own = (c_2) listener;
            final g_2 self = this;
            ((Task) task).addOnCompleteListener(new OnCompleteListener() {
                @Override
                public void onComplete(Task t) {
                    own.a(self);
                }
            });
        } else {
            ((Task) task).addOnCompleteListener((OnCompleteListener) listener);
        }
        return this;
    }
}
