package callbacks;

import android.app.Activity;

import com.google.android.material.snackbar.Snackbar;

/** Closes the copy-and-save window once its "copied and saved" snackbar is gone. */
public final class CopiedAndSavedSnackbarCallback extends Snackbar.Callback {
    private final Activity activity;

    public CopiedAndSavedSnackbarCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismissed(Snackbar transientBottomBar, int event) {
        super.onDismissed(transientBottomBar, event);
        activity.finish();
    }
}
