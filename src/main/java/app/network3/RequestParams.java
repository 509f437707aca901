/*
 * Holds the target and payload of one request: host plus path form the URL, and paramMap starts
 * null but must be set before execute.
 */
package app.network3;

import java.util.Map;

import app.text.StringDecoder;

public final class RequestParams<T> {
    public String host;
    public String path;
    public String clientId;
    public ResultCallback<T> callback;
    public Map<String, String> paramMap;

    public RequestParams() {
        this.host = StringDecoder.stripNoiseChars("");
        this.path = StringDecoder.stripNoiseChars("");
    }
}
