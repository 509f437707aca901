package com.netease.nimlib.biz.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.passthrough.PassthroughService;
import com.netease.nimlib.transaction.ProtocolHandler;

/** Pass-through requests: they need the IM server, so each fails with 415. */
public class PassthroughServiceImpl extends ProtocolHandler implements PassthroughService {
    @Override
    public InvocationFuture<String> httpProxy(String zone, String path, int method, String header, String body) {
        replyNoConnection();
        return null;
    }
}
