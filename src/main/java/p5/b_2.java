package p5;

import com.google.android.gms.tasks.OnCanceledListener;

/** gms Tasks OnCanceledListener under the name the decompiled listeners use: onCanceled is b. */
public interface b_2 extends OnCanceledListener {
    void b();

    @Override
    default void onCanceled() {
        b();
    }
}
