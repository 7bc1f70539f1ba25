/*
 * Handles a Google sign-in result for GoogleDriveSignInActivity, with the behaviour chosen by
 * mode. In mode 0 it logs an analytics event and checks that the account holds all three required
 * scopes. If any scope is missing it passes the account and the scopes to d_2.g0. Otherwise it
 * enables sync, schedules a one-time and a periodic sync, and opens HomeActivity. Every other mode
 * passes the account from d_2.T and the same three scopes to d_2.g0, ignoring the account it was
 * given. k and invoke both forward to onSignInResult.
 */
package app.tasks3;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;
import com.teldavo.lantelix.ui.activities.GoogleDriveSignInActivity;
import com.teldavo.lantelix.ui.activities.HomeActivity;
import com.teldavo.lantelix.utils.LantelixApp;

import java.util.Collections;
import java.util.HashSet;

import app.constants5.SignInStrings;
import app.logging.Logger;
import app.prefs.AppPreferences;
import app.premium2.AppUtilsKt;
import app.services.AppServices;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GoogleSignInHandler extends Lambda implements db.l_2 {
    /**
     * 0 selects the full success handling; any other value takes the default branch.
     */
    public final int mode;
    public final GoogleDriveSignInActivity activity;

    public GoogleSignInHandler(GoogleDriveSignInActivity googleDriveSignInActivity, int i10) {
        super(1);
        this.mode = i10;
        this.activity = googleDriveSignInActivity;
    }

    public final void onSignInResult(GoogleSignInAccount googleSignInAccount) {
        boolean hasPermission;
        AppPreferences appPreferences;
        Intent intent;
        int i10 = this.mode;
        GoogleDriveSignInActivity googleDriveSignInActivity = this.activity;
        String extraScope = SignInStrings.extraScope;
        switch(i10) {
            case 0:
                LantelixApp app = LantelixApp.instance;
                AppServices.analytics().logEvent("FB_DRIVE_SIGN_IN_EVENT", new Bundle());
                // Required scopes are SignInStrings.extraScope, email and drive.file; the same
                // three are passed to d_2.g0 below.
                Scope[] scopes = {new Scope(extraScope), new Scope("email"),
                        new Scope("https://www.googleapis.com/auth/drive.file")};
                // A null account counts as lacking permission, so it reaches d_2.g0 with a null
                // account.
                if (googleSignInAccount == null) {
                    hasPermission = false;
                } else {
                    HashSet set = new HashSet();
                    Collections.addAll(set, scopes);
                    HashSet accountGrantedScopes = new HashSet(googleSignInAccount.getGrantedScopes());
                    // The granted scopes must contain every required scope. For example, an
                    // account granted only drive.file and email, without extraScope, gets
                    // hasPermission false.
                    hasPermission = accountGrantedScopes.containsAll(set);
                }
                Logger.tag("GoogleSignInActivity").debug("Signed in to " + (googleSignInAccount != null ? googleSignInAccount.getEmail() : null) + ", has permission " + hasPermission);
                if (!hasPermission) {
                    com.bumptech.glide.d_2.g0(googleDriveSignInActivity, googleSignInAccount, new Scope(extraScope), new Scope("email"),
                            new Scope("https://www.googleapis.com/auth/drive.file"));
                } else {
                    appPreferences = googleDriveSignInActivity.userPreferences;
                    HashSet noScopes = null;
                    // userPreferences must be set before a successful sign-in arrives; otherwise
                    // this throws the uninitialized-property exception and sync is not enabled.
                    if (appPreferences == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userPreferences");
                        throw null;
                    }
                    // Sync is switched on before the sync jobs are scheduled and before
                    // HomeActivity starts.
                    appPreferences.setSyncEnabled(true);
                    intent = new Intent(googleDriveSignInActivity, HomeActivity.class);
                    intent.setFlags(268468224);
                    GoogleSignInAccount lastSignedInAccount = com.bumptech.glide.d_2.T(googleDriveSignInActivity);
                    Logger.tag("GoogleSignInActivity")
                            .info("Granted scopes " + String.valueOf(lastSignedInAccount != null ? new HashSet(lastSignedInAccount.getGrantedScopes()) : noScopes));
                    Context applicationContext = googleDriveSignInActivity.getApplicationContext();
                    Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                    // Schedules a one-time sync with true as its flag, then a periodic sync every
                    // LantelixApp.PERIODIC_SYNC_MINUTES.
                    AppUtilsKt.scheduleOneTimeSync(applicationContext, true);
                    AppUtilsKt.schedulePeriodicSync(applicationContext, LantelixApp.PERIODIC_SYNC_MINUTES);
                    googleDriveSignInActivity.startActivity(intent);
                }
                break;
            default:
                // The default branch ignores the account argument and uses the one d_2.T returns
                // for the activity.
                com.bumptech.glide.d_2.g0(googleDriveSignInActivity, com.bumptech.glide.d_2.T(googleDriveSignInActivity), new Scope(extraScope),
                        new Scope("email"), new Scope("https://www.googleapis.com/auth/drive.file"));
                break;
        }
    }

    @Override
    public final Object k(Object obj) {
        // Forwards to invoke, so both entry points behave the same.
        return invoke(obj);
    }

    @Override
    public final Object invoke(Object obj) {
        // Both branches cast the argument to GoogleSignInAccount and call onSignInResult, so mode
        // is acted on only inside that method. Any argument that is not an account fails with
        // ClassCastException.
        int i10 = this.mode;
        Unit unit = Unit.INSTANCE;
        switch(i10) {
            case 0:
                onSignInResult((GoogleSignInAccount) obj);
                return unit;
            default:
                onSignInResult((GoogleSignInAccount) obj);
                return unit;
        }
    }
}
