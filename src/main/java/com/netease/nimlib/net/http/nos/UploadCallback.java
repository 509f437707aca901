package com.netease.nimlib.net.http.nos;

import com.netease.nimlib.net.cache.ResponseCallback;

/** The NOS upload task's listener under the name the log upload uses; its failure is onFailed. */
public interface UploadCallback extends ResponseCallback<Object> {

    void onFailed(Object param, int code, String errorMsg);

    @Override
    default void onFailure(Object param, int code, String errorMsg) {
        onFailed(param, code, errorMsg);
    }
}
