package com.netease.nimlib.biz.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ai.NIMAIService;
import com.netease.nimlib.sdk.ai.model.NIMAIUser;
import com.netease.nimlib.sdk.ai.params.NIMProxyAIModelCallParams;
import com.netease.nimlib.transaction.ProtocolHandler;

import java.util.List;

/** AI accounts and model calls go through the IM server, so each call fails with 415. */
public class NIMAIServiceImpl extends ProtocolHandler implements NIMAIService {
    @Override
    public InvocationFuture<List<NIMAIUser>> getAIUserList() {
        replyNoConnection();
        return null;
    }

    @Override
    public InvocationFuture<Void> proxyAIModelCall(NIMProxyAIModelCallParams params) {
        replyNoConnection();
        return null;
    }
}
