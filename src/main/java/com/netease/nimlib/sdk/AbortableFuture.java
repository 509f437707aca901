package com.netease.nimlib.sdk;

/** A pending SDK call that can be given up; abort answers whether it was still running. */
public interface AbortableFuture<T> extends InvocationFuture<T> {
    boolean abort();
}
