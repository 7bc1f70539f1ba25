/*
 * Stand-in for the Google sign-in service (Play services' account picker and token service are
 * not rebuilt here). play-services-auth itself is the real library: GoogleSignIn reads the signed-in
 * account from its own storage, which starts empty, so wherever the app asks for an account it
 * gets none. Only a test's own call, testSignIn, stores one (testSignOut removes it again).
 */
package com.google.android.gms.auth.api.signin;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.api.signin.internal.zbn;

public final class LocalGoogleSignIn {
    private LocalGoogleSignIn() {
    }

    /** Test only: signs the given Google account in, as the sign-in screen would. */
    public static GoogleSignInAccount testSignIn(Context context, String email) {
        GoogleSignInAccount account = GoogleSignInAccount.fromAccount(new Account(email, "com.google"));
        // play-services-auth's sign-in store (zbn): saves the account in its Storage and in the
        // cache that GoogleSignIn.getLastSignedInAccount reads.
        zbn.zbc(context).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account);
        return account;
    }

    /** Test only: forgets the signed-in account. */
    public static void testSignOut(Context context) {
        zbn.zbc(context).zbd();
    }
}
