package com.netease.nimlib.biz.d;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.PacketHeader;

/**
 * The request base under the SDK's short name: i() is the request's header (getPacket).
 */
public abstract class a_2 extends BaseRequest {

    public PacketHeader i() {
        return getPacket();
    }
}
