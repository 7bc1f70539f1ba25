package e;

import androidx.activity.result.ActivityResultCallback;

/**
 * ActivityResultCallback under the name the decompiled callbacks use: their handler is named a.
 */
public interface b_2 extends ActivityResultCallback<Object> {
    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        a(result);
    }
}
