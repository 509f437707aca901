package com.netease.nimlib.sdk;

/** The result of an SDK call: success with its value, failure with a result code, or an exception. */
public interface RequestCallback<T> {
    void onSuccess(T result);

    void onFailed(int code);

    void onException(Throwable exception);
}
