package p5;

import com.google.android.gms.tasks.TaskCompletionSource;

/** Play Core's TaskCompletionSource name; field a is its task. */
public class h_2 extends TaskCompletionSource<Object> {
    public final r a = new r(getTask());
}
