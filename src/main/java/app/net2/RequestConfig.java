/*
 * Holds one request's inputs: base and path joined into the URL, callback, client id, and params
 * that ApiRequest mutates.
 */
package app.net2;

import app.text.AppUtils;

import java.util.TreeMap;

public final class RequestConfig<T> {
    public String path = AppUtils.stripNoiseChars("");
    public String baseUrl = AppUtils.stripNoiseChars("");
    public ResponseCallback<T> callback;
    public String clientId;
    public TreeMap params;
}
