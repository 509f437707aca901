package app.settings;

import app.text.StringDecoder;

public final class Endpoint {

    public final double timeoutMs;
    public final String url;
    /** {@link #url} (config.init_token) under the name the profile manager hands it on by. */
    public final String initToken;
    /** {@link #timeoutMs} (config.staleness, in seconds) under the name the init job reads how long its settings stay valid by. */
    public final double delay;

    /**
     * Defaults to timeoutMs 14400.0 with a decoded url.
     */
    public Endpoint() {
        this.timeoutMs = 14400.0;
        this.url = StringDecoder.decode("");
        this.initToken = this.url;
        this.delay = this.timeoutMs;
    }

    public Endpoint(double timeoutMs, String url) {
        this.timeoutMs = timeoutMs;
        this.url = url;
        this.initToken = url;
        this.delay = timeoutMs;
    }
}
