package app.event2;

/**
 * Holds the token string as given; null is not rejected here.
 */
public final class TokenHolder {
    public final String token;

    public TokenHolder(String token) {
        this.token = token;
    }

    /** The token, under the name the me page reads it by (the red-dot key). */
    public final String getKey() {
        return token;
    }
}
