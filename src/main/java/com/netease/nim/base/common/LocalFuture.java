package com.netease.nim.base.common;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.RequestCallback;

/**
 * The result of a call that the local store answers: the callback is given the result on the main
 * thread.
 */
final class LocalFuture<T> implements AbortableFuture<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final T result;

    private volatile boolean aborted;

    LocalFuture(T result) {
        this.result = result;
    }

    @Override
    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) {
            return;
        }
        MAIN.post(() -> {
            if (!aborted) {
                callback.onSuccess(result);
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
