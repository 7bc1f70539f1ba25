package p5;

import com.google.android.gms.tasks.OnFailureListener;

/** gms Tasks OnFailureListener under the name the decompiled listeners use: onFailure is c. */
public interface d_2 extends OnFailureListener {
    void c(Exception exception);

    @Override
    default void onFailure(Exception exception) {
        c(exception);
    }
}
