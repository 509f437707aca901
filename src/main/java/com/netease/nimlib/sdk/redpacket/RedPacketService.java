package com.netease.nimlib.sdk.redpacket;

import com.netease.nimlib.sdk.InvocationFuture;

/** Tokens for the red-packet service, given by the IM server. */
public interface RedPacketService {
    InvocationFuture<String> getRedPacketAuthToken();
}
