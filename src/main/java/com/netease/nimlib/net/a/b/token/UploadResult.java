package com.netease.nimlib.net.a.b.token;

/**
 * Outcome of a NOS upload: the caller's extra object, the upload context to resume with, the code
 * (200 on success), the server's request id and callback message, the message (response text or why
 * it stopped) and the exception that ended it, if any.
 */
public class UploadResult {
    private final Object extra;
    private final String uploadContext;
    private final int code;
    private final String requestId;
    private final String callbackRetMsg;
    private final String message;
    private final Exception error;

    public UploadResult(Object extra, String uploadContext, int code, String requestId, String callbackRetMsg,
                        String message, Exception error) {
        this.extra = extra;
        this.uploadContext = uploadContext;
        this.code = code;
        this.requestId = requestId;
        this.callbackRetMsg = callbackRetMsg;
        this.message = message;
        this.error = error;
    }

    public Object getExtra() {
        return extra;
    }

    public String getUploadContext() {
        return uploadContext;
    }

    public int getCode() {
        return code;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getCallbackRetMsg() {
        return callbackRetMsg;
    }

    /** The message, else the exception's text. */
    public String getMessage() {
        if (message == null && error != null) {
            return error.getMessage();
        }
        return message;
    }

    public Exception getError() {
        return error;
    }
}
