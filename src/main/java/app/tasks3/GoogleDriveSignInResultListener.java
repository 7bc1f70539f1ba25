/*
 * Another handler for the sign-in activity result, and also a cancel listener for the resulting
 * Task. a follows GoogleDriveSignInCallback.a but uses variant 1 of GoogleSignInHandler and
 * FunctionCallbackAdapter, a lambda failure listener, and variant 2 of this class for
 * cancellation. b ends the activity through finishWithError, and variant 1 also logs the
 * cancellation first.
 */
package app.tasks3;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.teldavo.lantelix.ui.activities.GoogleDriveSignInActivity;

import java.util.concurrent.Executor;

public final class GoogleDriveSignInResultListener implements e.b_2, p5.b_2 {
    public final int variant;
    public final GoogleDriveSignInActivity activity;

    public GoogleDriveSignInResultListener(GoogleDriveSignInActivity googleDriveSignInActivity, int i) {
        this.variant = i;
        this.activity = googleDriveSignInActivity;
    }

    @Override
    public final void a(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        GoogleDriveSignInActivity this$0 = activity;
        g6.p_2.s(this$0, "this$0");
        g6.p_2.s(result, "it");
        // -1 is Activity.RESULT_OK. Other codes skip the Task and go to finishWithError below.
        if (result.getResultCode() == -1) {
            Task fromIntent = com.bumptech.glide.d_2.X(result.getData());
            GoogleSignInHandler googleSignInHandler = new GoogleSignInHandler(this$0, 1);
            FunctionCallbackAdapter successListener = new FunctionCallbackAdapter(1, googleSignInHandler);
            Executor executor = TaskExecutors.MAIN_THREAD;
            fromIntent.addOnSuccessListener(executor, successListener);
            // Unlike GoogleDriveSignInCallback, a failure here neither turns sync off nor signs
            // out. It only calls finishWithError.
            fromIntent.addOnFailureListener(executor, exception -> this$0.finishWithError());
            fromIntent.addOnCanceledListener(executor, new GoogleDriveSignInResultListener(this$0, 2));
            return;

        }
        this$0.finishWithError();
    }

    @Override
    public final void b() {
        // Variant 1 is registered by GoogleDriveSignInCallback.a and variant 2 by a in this class.
        // Any value other than 1 takes the branch that does not log.
        switch (this.variant) {
            case 1: {
                GoogleDriveSignInActivity this$0 = activity;
                g6.p_2.s(this$0, "this$0");
                dc.c_2.c("GoogleSignInActivity").a("Cancelled signing in to Google Drive,");
                this$0.finishWithError();
                return;
            }
            default: {
                GoogleDriveSignInActivity this$0 = activity;
                g6.p_2.s(this$0, "this$0");
                this$0.finishWithError();
                return;
            }
        }
    }
}
