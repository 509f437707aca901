package com.netease.nimlib.sdk.mixpush;

/** Answer of a push-token query: the value once it is known. */
public interface IMixPushCallback<T> {
    void onSuccess(T result);
}
