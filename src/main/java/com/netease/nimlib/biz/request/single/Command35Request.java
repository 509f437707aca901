/*
 * Request with service id 6 and command id 35 that wraps one prebuilt packet body. buildPacket
 * writes that body alone, with no count or other fields, and then logs the ids and the body
 * through Logger and FragmentedMp4Factory.logEvent.
 */
package com.netease.nimlib.biz.request.single;

import app.text.AppUtils;
import unnamed.FragmentedMp4Factory;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

public class Command35Request extends BaseRequest {
    private final PacketBody message;

    /**
     * The body is kept by reference and written again each time buildPacket runs.
     */
    public Command35Request(PacketBody message) {
        this.message = message;
    }

    @Override
    public byte getServiceId() {
        return 6;
    }

    @Override
    public byte getCommandId() {
        return 35;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        packet.put(message);
        Logger.logRequest(AppUtils.decode("***$***%***&***' AI(Age)ntC*hat+Req,ues-t b.egi/n *0***1***2***3***4***"));
        FragmentedMp4Factory.logEvent(getServiceId(), getCommandId(), AppUtils.decode("pro$per%ty"), message, "***$***%***&***' AI(Age)ntC*hat+Req,ues-t e.nd /***0***1***2***3***4*");
        return packet;
    }
}
