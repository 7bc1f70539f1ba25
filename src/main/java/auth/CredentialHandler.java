package auth;

import com.google.api.client.http.HttpExecuteInterceptor;
import com.google.api.client.http.HttpRequest;
import com.google.api.client.http.HttpResponse;
import com.google.api.client.http.HttpUnsuccessfulResponseHandler;

import java.io.IOException;

import app.account.AccountTokenFetcher;
import tokens.TokenUtil;

/**
 * GoogleAccountCredential's request handler: adds the account's access token to each request and,
 * when the server answers 401 once, drops the token so the retry fetches a fresh one.
 */
public final class CredentialHandler implements HttpExecuteInterceptor, HttpUnsuccessfulResponseHandler {
    private final AccountTokenFetcher credential;
    private boolean received;
    private String token;

    public CredentialHandler(AccountTokenFetcher credential) {
        this.credential = credential;
    }

    @Override
    public void intercept(HttpRequest request) {
        received = false;
        token = credential.getToken();
        request.getHeaders().setAuthorization("Bearer " + token);
    }

    @Override
    public boolean handleResponse(HttpRequest request, HttpResponse response, boolean supportsRetry) throws IOException {
        if (response.getStatusCode() == 401 && !received) {
            received = true;
            try {
                TokenUtil.clearToken(credential.context, token);
            } catch (Exception e) {
                throw new IOException(e);
            }
            return true;
        }
        return false;
    }
}
