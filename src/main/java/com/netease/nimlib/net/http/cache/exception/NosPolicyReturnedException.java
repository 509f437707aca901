package com.netease.nimlib.net.http.cache.exception;

/** NOS answered an upload with a policy the client can't follow (such as an offset it does not have). */
public class NosPolicyReturnedException extends Exception {

    public NosPolicyReturnedException(String message) {
        super(message);
    }
}
