package app.settings;

import app.text.StringDecoder;

public final class Identity {

    public final String token;
    public final boolean enabled;
    /** {@link #enabled} (install.updates_enabled) under the name the profile manager reads it by. */
    public final boolean updatesEnabled;

    /**
     * Defaults to enabled with a decoded token.
     */
    public Identity() {
        this.token = StringDecoder.decode("");
        this.enabled = true;
        this.updatesEnabled = this.enabled;
    }

    public Identity(String token, boolean enabled) {
        this.token = token;
        this.enabled = enabled;
        this.updatesEnabled = enabled;
    }
}
