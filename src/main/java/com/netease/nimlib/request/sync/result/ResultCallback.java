package com.netease.nimlib.request.sync.result;

import com.netease.nimlib.sdk.RequestCallback;

/** Puts the outcome of a call into its pending result: 200 with the data, the failure code, or 1000 with the exception. */
public class ResultCallback<T> implements RequestCallback<T> {

    private final PendingResult<T> pendingResult;

    public ResultCallback(PendingResult<T> pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public void onSuccess(T result) {
        pendingResult.setResult(200, result, null);
    }

    @Override
    public void onFailed(int code) {
        pendingResult.setResult(code, null, null);
    }

    @Override
    public void onException(Throwable exception) {
        pendingResult.setResult(1000, null, exception);
    }
}
