package p5;

import com.google.android.gms.tasks.Task;

/** Play Core's Task implementation name: a {@link g_2} over a real gms Task. */
public class r extends g_2 {
    public r(Task<?> task) {
        super(task);
    }
}
