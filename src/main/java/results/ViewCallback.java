package results;

import androidx.activity.result.ActivityResultCallback;

/**
 * ActivityResultCallback (here the result of the notification permission request) with its
 * method under the name its implementer uses: accept(result).
 */
public interface ViewCallback extends ActivityResultCallback<Object> {
    void accept(Object result);

    @Override
    default void onActivityResult(Object result) {
        accept(result);
    }
}
