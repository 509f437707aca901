/*
 * Immutable timeout and URL pair. The no-argument form uses a timeout of 14400.0 and a URL
 * produced by the string decoder.
 */
package app.settings;

import app.text.StringDecoder;

public final class Endpoint {

    public final double timeoutMs;
    public final String url;

    public Endpoint() {
        this.timeoutMs = 14400.0;
        this.url = StringDecoder.decode("");
    }

    public Endpoint(double timeoutMs, String url) {
        this.timeoutMs = timeoutMs;
        this.url = url;
    }
}
