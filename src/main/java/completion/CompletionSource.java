package completion;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A task completion source (Play Core's internal copy of the Tasks API, used by app.service): the
 * task completes with the first result or exception set.
 */
public final class CompletionSource {
    public final TaskCompletionSource<Object> source = new TaskCompletionSource<>();
    public final CompletionTask task = new CompletionTask(source.getTask());

    public boolean setResult(Object result) {
        return source.trySetResult(result);
    }

    public boolean setException(Exception exception) {
        return source.trySetException(exception);
    }

    /** The source's task; addListener hears its completion. */
    public static final class CompletionTask {
        public final Task<Object> task;

        CompletionTask(Task<Object> task) {
            this.task = task;
        }

        public CompletionTask addListener(OnCompleteListener<Object> listener) {
            task.addOnCompleteListener(listener);
            return this;
        }
    }
}
