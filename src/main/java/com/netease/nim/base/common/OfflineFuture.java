package com.netease.nim.base.common;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

/**
 * The result of a call that needs the IM server, which this client has no connection to: the
 * callback is told, on the main thread, that the call failed with CODE_NO_CONNECTION.
 */
final class OfflineFuture<T> implements AbortableFuture<T> {
    /** The failure code for calls that need the server. */
    static final int CODE_NO_CONNECTION = 415;

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private volatile boolean aborted;

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        MAIN.post(() -> {
            if (!aborted) {
                callback.onFailed(CODE_NO_CONNECTION);
            }
        });
    }

    @Override
    public boolean abort() {
        boolean wasRunning = !aborted;
        aborted = true;
        return wasRunning;
    }
}
