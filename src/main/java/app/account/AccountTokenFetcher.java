/*
 * Fetches a token for the account held in accountName and the scope given at construction, and
 * configures outgoing requests to use a CredentialHandler built around this fetcher. accountName
 * starts unset and is passed to TokenUtil as it stands, so callers set it before getToken runs.
 */
package app.account;

import android.accounts.AccountManager;
import android.content.Context;

import auth.CredentialHandler;

import requests.OutgoingRequest;
import requests.RequestConfigurer;

import tokens.TokenUtil;

public final class AccountTokenFetcher
implements RequestConfigurer {
    public final Context context;
    public final String scope;
    public String accountName;

    public AccountTokenFetcher(Context context, String scope) {
        this.context = context;
        AccountManager.get((Context)context);
        this.scope = scope;
    }

    public final String getToken() {
        try {
            return TokenUtil.getToken(this.context, this.accountName, this.scope);
        }
        catch (Throwable e) {
            // Checked exceptions propagate unchanged without being declared.
            throw AccountTokenFetcher.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public final void configure(OutgoingRequest request) {
        // One handler fills both the request interceptor and the response handler, so both stages
        // share this same fetcher.
        CredentialHandler handler = new CredentialHandler(this);
        request.interceptor = handler;
        request.responseHandler = handler;
    }

    /**
     * The generic cast lets the compiler treat any Throwable as unchecked; the method never
     * returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
