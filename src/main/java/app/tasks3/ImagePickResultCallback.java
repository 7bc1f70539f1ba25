/*
 * Receives the result of an image-picking activity and hands the picked URI to the shortcut
 * editor. Mode 0 and every other mode run identical steps. Each casts the result to
 * ActivityResult, requires result code -1, and passes the returned intent's data URI to loadImage.
 * mode only picks which switch branch runs, with no effect on the outcome.
 */
package app.tasks3;

import android.content.Intent;
import android.net.Uri;

import androidx.activity.result.ActivityResult;

import com.teldavo.lantelix.ui.activities.ImageShortcutEditorActivity;

public final class ImagePickResultCallback implements e.b_2 {
    public final int mode;

    public final ImageShortcutEditorActivity activity;

    public ImagePickResultCallback(ImageShortcutEditorActivity imageShortcutEditorActivity, int mode) {
        this.mode = mode;
        this.activity = imageShortcutEditorActivity;
    }

    @Override
    public final void a(Object result) {
        switch (this.mode) {
            default: {
                ActivityResult activityResult = (ActivityResult) result;
                int flag = ImageShortcutEditorActivity.initialFlag;
                g6.p_2.s(this.activity, "this$0");
                g6.p_2.s(activityResult, "it");
                // An image is loaded only when the result code is -1 and the intent carries a data URI. Any
                // other result is silently ignored.
                if (activityResult.getResultCode() == -1) {
                    // This is the Intent returned by the picker; the URI is then read from that
                    // Intent's own getData.
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        Uri uri = intent.getData();
                        if (uri != null) {
                            this.activity.loadImage(uri);
                        }
                    }
                }
                break;
            }
            // Same steps as the default branch, written out again; only the trailing break
            // differs.
            case 0: {
                ActivityResult activityResult = (ActivityResult) result;
                int flag = ImageShortcutEditorActivity.initialFlag;
                g6.p_2.s(this.activity, "this$0");
                g6.p_2.s(activityResult, "it");
                if (activityResult.getResultCode() == -1) {
                    Intent intent = activityResult.getData();
                    if (intent != null) {
                        Uri uri = intent.getData();
                        if (uri != null) {
                            this.activity.loadImage(uri);
                        }
                    }
                }
            }
        }
    }
}
