package com.netease.nimlib.sdk.util.api;

/** Result of a call made synchronously: the code (200 on success), the data and any exception. */
public class RequestResult<T> {

    public final int code;
    public final T data;
    public final Throwable exception;

    public RequestResult(int code, T data, Throwable exception) {
        this.code = code;
        this.data = data;
        this.exception = exception;
    }

    public boolean isSuccess() {
        return code == 200;
    }

    @Override
    public String toString() {
        return "RequestResult{code=" + code + ", data=" + data + ", exception=" + exception + "}";
    }
}
