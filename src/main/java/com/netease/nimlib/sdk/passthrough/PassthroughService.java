package com.netease.nimlib.sdk.passthrough;

import com.netease.nimlib.sdk.InvocationFuture;

/** HTTP requests to the app's own server, passed through the IM server. */
public interface PassthroughService {
    InvocationFuture<String> httpProxy(String zone, String path, int method, String header, String body);
}
