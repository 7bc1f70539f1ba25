/*
 * Turns a token record into a result for the TokenHandler when the record is REGISTERED and its
 * token is not close to expiry. handle asks the TokenValidator about expiry, then packs the token
 * and both timestamps into an AutoValue_RegisteredToken and passes it to onResult. Errors are
 * always forwarded to the handler's onError and reported as consumed.
 */
package app.premium;

import androidx.versionedparcelable.zBJI.pZltclJEilDwW;

import tasks.TokenHandler;
import token.TokenRecord;
import token.TokenStatus;

public final class RegisteredTokenHandler implements StatusHandler {

    public final TokenValidator validator;
    public final TokenHandler handler;

    public RegisteredTokenHandler(TokenValidator validator, TokenHandler handler) {
        this.validator = validator;
        this.handler = handler;
    }

    @Override
    public boolean handle(TokenRecord record) {
        // Returning false tells the caller this record was not consumed, so a token that expires
        // within the validator's window is never passed to onResult.
        if (record.status == TokenStatus.REGISTERED && !validator.isExpiringSoon(record)) {
            String token = record.token;
            if (token == null) {
                throw new NullPointerException(pZltclJEilDwW.snrRm);
            }
            Long expiration;
            expiration = record.expiration;
            Long creation;
            creation = record.creation;
            // Collects the names of the absent timestamps so that one exception can list them all;
            // with only the expiration null the message is "Missing required properties:
            // tokenExpirationTimestamp".
            String missing = "";
            if (expiration == null) {
                missing = "".concat(" tokenExpirationTimestamp");
            }
            if (creation == null) {
                missing = androidx.datastore.preferences.protobuf.h_2.r(missing, " tokenCreationTimestamp");
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:".concat(missing));
            }
            AutoValue_RegisteredToken result = new AutoValue_RegisteredToken(token, expiration, creation);
            handler.onResult(result);
            return true;
        }
        return false;
    }

    @Override
    public boolean onError(Exception e) {
        handler.onError(e);
        return true;
    }



}
