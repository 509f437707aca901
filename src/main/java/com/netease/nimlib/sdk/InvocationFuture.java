package com.netease.nimlib.sdk;

/** The pending result of an SDK call, given to the callback once known. */
public interface InvocationFuture<T> {
    void setCallback(RequestCallback<T> callback);
}
