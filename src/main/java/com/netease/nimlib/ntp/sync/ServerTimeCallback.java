package com.netease.nimlib.ntp.sync;

/** Result of a server-time request: the server's time in milliseconds, or the failure. */
public interface ServerTimeCallback {
    void onSuccess(long serverTime);

    void onError(int errorCode, String errorMsg);
}
