package com.netease.nimlib.callback;

/** Receives the result of an asynchronous query. */
public interface ResultCallback<T> {
    void onCallback(T result);
}
