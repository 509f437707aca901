package com.netease.nimlib.biz.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.generic.CustomizedAPIService;
import com.netease.nimlib.transaction.ProtocolHandler;

/** Custom server commands: they go through the IM server, so each fails with 415. */
public class CustomizedAPIServiceImpl extends ProtocolHandler implements CustomizedAPIService {
    @Override
    public InvocationFuture<String> customizedAPIRequest(int serviceId, String data) {
        replyNoConnection();
        return null;
    }
}
