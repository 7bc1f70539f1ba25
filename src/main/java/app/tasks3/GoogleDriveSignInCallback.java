/*
 * Handles the sign-in activity result for GoogleDriveSignInActivity; a second instance handles
 * failure of the Task obtained from that result. When the result code is -1, a Task is built from
 * the result data through d_2.X. Three main-thread listeners are then attached: a
 * FunctionCallbackAdapter around GoogleSignInHandler variant 0, a new instance of this class, and
 * a GoogleDriveSignInResultListener with variant 1. Any other code ends the activity through
 * finishWithError.
 */
package app.tasks3;

import androidx.activity.result.ActivityResult;

import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskExecutors;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.teldavo.lantelix.ui.activities.GoogleDriveSignInActivity;
import app.constants3.StringConstants;
import app.prefs.AppPreferences;

import java.util.concurrent.Executor;

/**
 * Handles the sign-in activity result. As a failure listener, it turns an error into sync
 * disabled, client.signOut() and finishWithError.
 */
public final class GoogleDriveSignInCallback implements e.b_2, p5.d_2 {
    public final GoogleDriveSignInActivity activity;
    public final GoogleSignInClient client;

    public GoogleDriveSignInCallback(GoogleDriveSignInActivity googleDriveSignInActivity, GoogleSignInClient googleSignInClient) {
        this.activity = googleDriveSignInActivity;
        this.client = googleSignInClient;
    }

    @Override
    public final void a(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        GoogleDriveSignInActivity this$0 = activity;
        g6.p_2.s(this$0, "this$0");
        GoogleSignInClient client = this.client;
        g6.p_2.s(client, StringConstants.clientName);
        g6.p_2.s(result, "it");
        // -1 is Activity.RESULT_OK. Cancelled (0) or any other code goes straight to
        // finishWithError and never touches the client.
        if (result.getResultCode() == -1) {
            Task fromIntent = com.bumptech.glide.d_2.X(result.getData());
            GoogleSignInHandler googleSignInHandler = new GoogleSignInHandler(this$0, 0);
            FunctionCallbackAdapter successListener = new FunctionCallbackAdapter(0, googleSignInHandler);
            // All three listeners are dispatched on the main thread, so they can call activity
            // methods such as finishWithError directly.
            Executor executor = TaskExecutors.MAIN_THREAD;
            fromIntent.addOnSuccessListener(executor, successListener);
            // The new instance shares this activity and client. This registration is how c below
            // gets reached.
            fromIntent.addOnFailureListener(executor, new GoogleDriveSignInCallback(this$0, client));
            fromIntent.addOnCanceledListener(executor, new GoogleDriveSignInResultListener(this$0, 1));
            return;
        }
        this$0.finishWithError();
    }

    @Override
    public final void c(Exception exc) {
        GoogleDriveSignInActivity this$0 = activity;
        g6.p_2.s(this$0, "this$0");
        GoogleSignInClient client = this.client;
        g6.p_2.s(client, "$client");
        g6.p_2.s(exc, "exception");
        AppPreferences appPreferences = this$0.userPreferences;
        // userPreferences must be set before a failure arrives. If it is null, g6.p_2.c0 is called
        // and null is thrown, which raises a NullPointerException.
        if (appPreferences != null) {
            appPreferences.setSyncEnabled(false);
            client.signOut();
            // The log message ends in "true" or "false", depending on whether the exception is a
            // UserRecoverableAuthIOException. By this point sync is already off and signOut has
            // been called.
            dc.c_2.c("GoogleSignInActivity").c(exc, "Problem signing in to Google Drive, ".concat(exc instanceof UserRecoverableAuthIOException ? "true" : "false"));
            this$0.finishWithError();
            return;
        }
        g6.p_2.c0("userPreferences");
        throw null;
    }
}
