package com.netease.nimlib.net.cache;

/** Listener of one NOS upload task: progress, then success with the file's URL, failure or cancel. */
public interface ResponseCallback<T> {

    void onProgress(T param, long currentSize, long totalSize);

    void onSuccess(T param, String url);

    /** A failure: by default handed to onError. */
    default void onFailure(T param, int code, String errorMsg) {
        onError(param, code, errorMsg);
    }

    /** The upload started; nothing to do by default. */
    default void onStart(T param) {
    }

    /** The failure under the name the migration export takes it; ignored by default. */
    default void onError(T param, int code, String errorMsg) {
    }

    /** The upload was cancelled: a failure for a caller that does not tell it apart (code 400). */
    default void onCanceled(T param) {
        onFailure(param, 400, "canceled");
    }

    /** Same as onCanceled (the high-availability upload's name). */
    default void onCancel(T param) {
        onCanceled(param);
    }

    /** The upload timed out: a failure for a caller that does not tell it apart (code 408). */
    default void onTimeout(T param) {
        onFailure(param, 408, "timeout");
    }
}
