/*
 * Builds the packet for service 0x06, command 0x04 about one session. The session id is written
 * bare, ahead of a body that holds the mute flag at tag 1 and the extra5 string at tag 2.
 */
package com.netease.nimlib.biz.request.basic;

import app.text.AppUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

/**
 * 会话请求(0x06 0x04)
 */

public class SessionRequest extends BaseRequest {

    private String sessionId;

    private boolean mute;

    private String extra5;

    public SessionRequest(String sessionId){
        // Delegates with mute set to false and the same decoded default that the other constructor
        // puts in place of a null extra5.
        this(sessionId, false, AppUtils.decode(""));
    }

    public SessionRequest(String sessionId, boolean mute, String extra5){
        this.sessionId = sessionId;
        this.mute = mute;
        this.extra5 = extra5 == null ? AppUtils.decode("") : extra5;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        packet.put(sessionId);
        PacketBody body = new PacketBody();
        // The flag goes on the wire as an int: 1 for muted and 0 otherwise.
        body.put(1, mute ? 1 : 0);
        body.put(2, extra5);
        packet.put(body);
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 0x06;
    }

    @Override
    public byte getCommandId() {
        return 0x04;
    }

}
