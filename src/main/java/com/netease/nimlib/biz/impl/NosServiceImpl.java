package com.netease.nimlib.biz.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.nos.NosService;
import com.netease.nimlib.transaction.ProtocolHandler;

/** Short-link resolving: the IM server does it, so each request fails with 415. */
public class NosServiceImpl extends ProtocolHandler implements NosService {
    @Override
    public InvocationFuture<String> getOriginUrlFromShortUrl(String shortUrl) {
        replyNoConnection();
        return null;
    }
}
