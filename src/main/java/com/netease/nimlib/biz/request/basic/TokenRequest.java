/*
 * Builds the packet for service 0x06, command 0x01 from a type, a token and an optional timestamp.
 * The type is written as a bare value, followed by a body that holds the token at tag 8 and, when
 * the timestamp is positive, the timestamp at tag 7. getToken returns the token as it was given to
 * the constructor.
 */
package com.netease.nimlib.biz.request.basic;

import app.text.AppUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

/**
 * Token 请求(0x06 0x01)
 */

public class TokenRequest extends BaseRequest {

    private int type;
    private String token;
    private long timestamp;

    public TokenRequest(int type, String token, long timestamp) {
        this.type = type;
        this.token = token;
        this.timestamp = timestamp;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        PacketBody body = new PacketBody();
        // A zero or negative timestamp is left out entirely, so a caller passing 0 sends a body
        // with tag 8 only.
        if (timestamp > 0) {
            body.put(7, timestamp);
        }
        body.put(8, token);
        packet.put(type);
        packet.put(body);
        Logger.info(AppUtils.decode("***$***%***&***' Ge(tNo)sTo*ken+Req,ues-t b.egi/n *0***1***2***3***4***"));
        // getPacket is inherited; this dump and the one after it run after the body is built and
        // before the new packet is returned.
        Logger.dump(getPacket());
        Logger.dump(getServiceId(), getCommandId(), AppUtils.decode("pro$per%ty"), body);
        Logger.info(AppUtils.decode("***$***%***&***' Ge(tNo)sTo*ken+Req,ues-t e.nd /***0***1***2***3***4*"));
        return packet;
    }

    @Override
    public byte getServiceId() {
        return 0x06;
    }

    @Override
    public byte getCommandId() {
        return 0x01;
    }

    public String getToken() {
        return token;
    }
}
