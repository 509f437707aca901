/*
 * Request with service id 6 and command id 36 whose packet is exactly the one packet body passed
 * to the constructor. buildPacket adds nothing around that body and logs it together with both ids
 * after writing it.
 */
package com.netease.nimlib.biz.request.single;

import app.text.AppUtils;
import unnamed.FragmentedMp4Factory;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

public class Command36Request extends BaseRequest {
    private final PacketBody message;

    /**
     * The caller must supply a fully built body; nothing here adds or checks fields.
     */
    public Command36Request(PacketBody message) {
        this.message = message;
    }

    @Override
    public byte getServiceId() {
        return 6;
    }

    @Override
    public byte getCommandId() {
        return 36;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        packet.put(message);
        Logger.logRequest(AppUtils.decode("***$***%***&***' Ge(tAI)Use*rBy+Pag,eRe-que.st /beg0in 1***2***3***4***5***6*"));
        FragmentedMp4Factory.logEvent(getServiceId(), getCommandId(), AppUtils.decode("pro$per%ty"), message, "***$***%***&***' Ge(tAI)Use*rBy+Pag,eRe-que.st /end0 **1***2***3***4***5**");
        return packet;
    }
}
