package com.netease.nimlib.sdk.ai;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.ai.model.NIMAIUser;
import com.netease.nimlib.sdk.ai.params.NIMProxyAIModelCallParams;

import java.util.List;

/** AI accounts and model calls made through the IM server. */
public interface NIMAIService {
    InvocationFuture<List<NIMAIUser>> getAIUserList();

    InvocationFuture<Void> proxyAIModelCall(NIMProxyAIModelCallParams params);
}
