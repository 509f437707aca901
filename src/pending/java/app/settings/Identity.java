/*
 * Immutable token with an enabled flag. The no-argument form is enabled, with a token produced by
 * the string decoder.
 */
package app.settings;

import app.text.StringDecoder;

public final class Identity {

    public final String token;
    public final boolean enabled;

    public Identity() {
        this.token = StringDecoder.decode("");
        this.enabled = true;
    }

    public Identity(String token, boolean enabled) {
        this.token = token;
        this.enabled = enabled;
    }
}
