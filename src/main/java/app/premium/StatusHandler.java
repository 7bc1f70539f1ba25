package app.premium;

import token.TokenRecord;

/** Firebase Installations' StateListener: told of every new installation state, or of a failure. */
public interface StatusHandler {
    boolean handle(TokenRecord record);

    boolean onError(Exception e);
}
