package token;

/**
 * Firebase Installations' persisted installation entry: the installation id, its status and its
 * auth token with the token's lifetime (seconds) and creation time (epoch seconds).
 */
public final class TokenRecord {
    public final String id;
    public final TokenStatus status;
    public final String token;
    public final Long expiration;
    public final Long creation;

    public TokenRecord(String id, TokenStatus status, String token, Long expiration, Long creation) {
        this.id = id;
        this.status = status;
        this.token = token;
        this.expiration = expiration;
        this.creation = creation;
    }
}
