package app.event2;

/**
 * Holds the token string as given; null is not rejected here.
 */
public final class TokenHolder {
    public final String token;

    public TokenHolder(String token) {
        this.token = token;
    }
}
