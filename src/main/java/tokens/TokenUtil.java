package tokens;

import android.accounts.Account;
import android.content.Context;

import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.auth.GoogleAuthUtil;

import java.io.IOException;

/** OAuth2 access tokens of a Google account (Play services' GoogleAuthUtil). */
public final class TokenUtil {
    private TokenUtil() {
    }

    public static String getToken(Context context, String accountName, String scope)
            throws IOException, GoogleAuthException {
        return GoogleAuthUtil.getToken(context, new Account(accountName, "com.google"), "oauth2:" + scope);
    }

    public static void clearToken(Context context, String token) throws IOException, GoogleAuthException {
        GoogleAuthUtil.clearToken(context, token);
    }
}
