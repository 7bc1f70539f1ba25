/*
 * Decides whether a stored token is empty or will expire within the next hour. getInstance first
 * fills d3_2.w if it is empty, then wraps that client in a validator it keeps in a static field
 * and returns on later calls.
 */
package app.premium;

import android.text.TextUtils;

import com.google.android.gms.internal.play_billing.d3_2;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import token.TokenRecord;

public final class TokenValidator {

    public static final long CACHE_DURATION_SECONDS = TimeUnit.HOURS.toSeconds(1L);
    /**
     * Matches a whole string that is the letter A followed by exactly 38 word characters or
     * hyphens, 39 characters in total.
     */
    public static final Pattern TOKEN_PATTERN = Pattern.compile("\\AA[\\w-]{38}\\z");

    public final d3_2 client;

    public static TokenValidator instance;


    public TokenValidator(d3_2 client) {
        this.client = client;
    }

    public static TokenValidator getInstance() {
        if (d3_2.w == null) {
            d3_2.w = new d3_2(15, 0);
        }
        final d3_2 instance = d3_2.w;

        if (TokenValidator.instance == null) {
            TokenValidator.instance = new TokenValidator(instance);
        }

        return TokenValidator.instance;
    }

    public boolean isExpiringSoon(TokenRecord record) {
        if (TextUtils.isEmpty(record.token)) {
            return true;
        }

        // creation and expiration are added together as seconds. Example: creation 1000 and
        // expiration 3600 give 4600; if the current time is 1500, the limit is 5100, so the token
        // counts as expiring soon.
        final long expirationTimestamp = record.creation + record.expiration;
        final long currentEpochSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());

        return expirationTimestamp < currentEpochSeconds + CACHE_DURATION_SECONDS;
    }

}
