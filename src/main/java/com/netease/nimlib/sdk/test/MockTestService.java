package com.netease.nimlib.sdk.test;

import com.netease.nimlib.sdk.InvocationFuture;

/** Test hook: takes a message, as the JSON the message export writes, as if it had been received. */
public interface MockTestService {
    InvocationFuture<Void> mockReceive(String messageJson);
}
