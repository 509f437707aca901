/*
 * Request with service id 6 and command id 38 that sends a single caller-built packet body
 * unchanged. After the body is written, buildPacket logs a begin line and then passes the ids and
 * body to FragmentedMp4Factory.logEvent.
 */
package com.netease.nimlib.biz.request.single;

import app.text.AppUtils;
import unnamed.FragmentedMp4Factory;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

public class Command38Request extends BaseRequest {

    private final PacketBody message;

    /**
     * The body is final and reused on every call to buildPacket.
     */
    public Command38Request(PacketBody message) {
        this.message = message;
    }

    @Override
    public byte getServiceId() {
        return 6;
    }

    @Override
    public byte getCommandId() {
        return 38;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        packet.put(message);
        Logger.logRequest(AppUtils.decode("***$***%***&***' St(opA)ISt*rea+mRe,que-st .beg/in 0***1***2***3***4***5*"));
        FragmentedMp4Factory.logEvent(getServiceId(), getCommandId(), AppUtils.decode("pro$per%ty"), message, "***$***%***&***' St(opA)ISt*rea+mRe,que-st .end/ **0***1***2***3***4**");
        return packet;
    }
}
