package com.netease.nimlib.biz.impl;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.redpacket.RedPacketService;
import com.netease.nimlib.transaction.ProtocolHandler;

/** Red-packet tokens: they come from the IM server, so each request fails with 415. */
public class RedPacketServiceImpl extends ProtocolHandler implements RedPacketService {
    @Override
    public InvocationFuture<String> getRedPacketAuthToken() {
        replyNoConnection();
        return null;
    }
}
