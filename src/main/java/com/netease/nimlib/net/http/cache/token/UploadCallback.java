package com.netease.nimlib.net.http.cache.token;

import com.netease.nimlib.net.a.b.token.UploadResult;

/** Listener of one NOS upload: its progress, the upload context to resume with, and how it ended. */
public interface UploadCallback {
    void onSuccess(UploadResult result);

    void onFailure(UploadResult result);

    void onCanceled(UploadResult result);

    void onProgress(Object extra, long currentSize, long totalSize);

    /** The server gave the upload a (new) context; later uploads of the file resume with it. */
    void onUploadContextCreated(Object extra, String previousContext, String newContext);

    default void onContextChanged(Object extra, String previousContext, String newContext) {
        onUploadContextCreated(extra, previousContext, newContext);
    }
}
