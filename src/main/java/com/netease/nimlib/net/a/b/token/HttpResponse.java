package com.netease.nimlib.net.a.b.token;

import org.json.JSONObject;

/**
 * Outcome of one NOS HTTP round: the status code (or the SDK's own code for a failure before or
 * without an answer), the JSON body when there was one, and the exception that ended it, if any.
 */
public class HttpResponse {
    private int code;
    private final JSONObject body;
    private final Exception exception;

    public HttpResponse(int code, JSONObject body, Exception exception) {
        this.code = code;
        this.body = body;
        this.exception = exception;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public JSONObject getBody() {
        return body;
    }

    public JSONObject getJson() {
        return body;
    }

    public Exception getException() {
        return exception;
    }

    @Override
    public String toString() {
        return "HttpResponse{code=" + code + ", body=" + body + ", exception=" + exception + '}';
    }
}
