package p5;

import com.google.android.gms.tasks.OnSuccessListener;

/** gms Tasks OnSuccessListener under the name the decompiled listeners use: onSuccess is d. */
public interface e_2 extends OnSuccessListener<Object> {
    void d(Object result);

    @Override
    default void onSuccess(Object result) {
        d(result);
    }
}
