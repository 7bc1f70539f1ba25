/*
 * Unregisters a token record by its id when the status is UNREGISTERED, REGISTERED or
 * REGISTER_ERROR and returns true; every other status returns false.
 */
package app.premium;

import tasks.TokenHandler;
import token.TokenRecord;
import token.TokenStatus;

public final class UnregisteredTokenHandler implements StatusHandler {

    public final TokenHandler handler;

    public UnregisteredTokenHandler(TokenHandler handler) {
        this.handler = handler;
    }

    @Override
    public boolean handle(TokenRecord record) {
        if (record.status == TokenStatus.UNREGISTERED || record.status == TokenStatus.REGISTERED || record.status == TokenStatus.REGISTER_ERROR) {
            handler.unregister(record.id);
            return true;
        }
        return false;
    }

    @Override
    public boolean onError(Exception e) {
        // Returning false leaves the exception unconsumed, and nothing is forwarded to the
        // handler.
        return false;
    }

}
