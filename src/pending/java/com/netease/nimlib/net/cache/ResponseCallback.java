package com.netease.nimlib.net.cache;

/** Listener of one NOS upload task: progress, then success with the file's URL, failure or cancel. */
public interface ResponseCallback<T> {

    void onProgress(T param, long currentSize, long totalSize);

    void onSuccess(T param, String url);

    void onFailure(T param, int code, String errorMsg);

    void onCanceled(T param);
}
