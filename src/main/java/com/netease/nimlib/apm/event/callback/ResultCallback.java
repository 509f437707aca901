package com.netease.nimlib.apm.event.callback;

/** Outcome of an event report: HTTP code, response body, and the error when it failed. */
public interface ResultCallback {
    void onResult(int code, String result, Throwable t);
}
