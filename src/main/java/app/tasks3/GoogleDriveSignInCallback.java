package app.tasks3;

import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.teldavo.lantelix.ui.activities.GoogleDriveSignInActivity;
import app.constants3.StringConstants;
import app.prefs.AppPreferences;

/**
 * Handles the sign-in activity result. As a failure listener, it turns an error into sync
 * disabled, client.d() and finishWithError.
 */
public final class GoogleDriveSignInCallback implements e.b_2, p5.d_2 {
    public final GoogleDriveSignInActivity activity;
    public final s4.a_2 client;

    public GoogleDriveSignInCallback(GoogleDriveSignInActivity googleDriveSignInActivity, s4.a_2 googleSignInClient) {
        this.activity = googleDriveSignInActivity;
        this.client = googleSignInClient;
    }

    @Override
    public final void a(Object obj) {
        e.a_2 result = (e.a_2) obj;
        int requestCode = GoogleDriveSignInActivity.REQUEST_CODE;
        GoogleDriveSignInActivity this$0 = activity;
        g6.p_2.s(this$0, "this$0");
        s4.a_2 client = this.client;
        g6.p_2.s(client, StringConstants.clientName);
        g6.p_2.s(result, "it");
        // -1 is Activity.RESULT_OK. Other codes finish with an error.
        if (result.q == -1) {
            p5.r fromIntent = com.bumptech.glide.d_2.X(result.w);
            GoogleSignInHandler googleSignInHandler = new GoogleSignInHandler(this$0, 0);
            FunctionCallbackAdapter successListener = new FunctionCallbackAdapter(0, googleSignInHandler);
            p5.q_2 executor = p5.i_2.a;
            fromIntent.c(executor, successListener);
            // A new instance holding the same client becomes the failure listener, so task errors
            // reach c(). The variant 1 listener handles cancellation.
            fromIntent.b(executor, new GoogleDriveSignInCallback(this$0, client));
            fromIntent.a(executor, new GoogleDriveSignInResultListener(this$0, 1));
            return;
        }
        this$0.finishWithError();
    }

    @Override
    public final void c(Exception exc) {
        int requestCode = GoogleDriveSignInActivity.REQUEST_CODE;
        GoogleDriveSignInActivity this$0 = activity;
        g6.p_2.s(this$0, "this$0");
        s4.a_2 client = this.client;
        g6.p_2.s(client, "$client");
        g6.p_2.s(exc, "exception");
        AppPreferences appPreferences = this$0.userPreferences;
        if (appPreferences != null) {
            // Sync is switched off before finishing, so it does not stay enabled after a failed
            // sign-in.
            appPreferences.setSyncEnabled(false);
            client.d();
            // The log records whether the exception is a UserRecoverableAuthIOException.
            dc.c_2.c("GoogleSignInActivity").c(exc, "Problem signing in to Google Drive, ".concat(exc instanceof UserRecoverableAuthIOException ? "true" : "false"));
            this$0.finishWithError();
            return;
        }
        // With userPreferences unset, it throws instead of finishing.
        g6.p_2.c0("userPreferences");
        throw null;
    }
}
