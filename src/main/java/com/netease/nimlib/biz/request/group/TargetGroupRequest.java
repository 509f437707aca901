/*
 * Request with service id 7 and command id 29 that carries a list of message targets. The
 * constructor maps the targets to packet bodies once, and buildPacket writes their count followed
 * by each body, then logs the bodies under those ids.
 */
package com.netease.nimlib.biz.request.group;

import app.text.AppUtils;

import listeners.CancelClickListener;

import com.netease.nimlib.im.model.MessageTarget;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;
import com.netease.nimlib.util.CollectionUtils;

import java.util.List;

public class TargetGroupRequest extends GroupRequest {

    private List<PacketBody> items;

    /**
     * messageId and extra go to GroupRequest; targets become items through CollectionUtils.map
     * with the given mapper.
     */
    public TargetGroupRequest(long messageId, Object extra, List<MessageTarget> targets) {
        super(messageId, extra);

        // 将目标映射为数据包体
        items = CollectionUtils.map(targets, new CancelClickListener(4));
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();

        // With no items the packet is returned empty, without even a zero count, and nothing is
        // logged.
        if(CollectionUtils.isEmpty(items)) {
            return packet;
        }

        // Layout is an int count followed by each body in list order; for example, three targets
        // give the count 3 and then three bodies.
        packet.putInt(items.size());
        for (PacketBody item : items) {
            packet.put(item);
        }

        // Logging runs after the bodies are written and does not change the packet.
        Logger.logRequest(AppUtils.decode("***$***%***&***' Ac(kSe)ssi*onB+atc,hRo-ute.Pas/sTh0rou1ghR2equ3est4 be5gin6 **7***8***9***:***;**"));
        Logger.logField(getServiceId(), getCommandId(), AppUtils.decode("ses$sio%nAc&kTa'gLi(st"), items);
        Logger.logRequest(AppUtils.decode("***$***%***&***' Ac(kSe)ssi*onB+atc,hRo-ute.Pas/sTh0rou1ghR2equ3est4 en5d *6***7***8***9***:***"));

        return packet;
    }

    @Override
    public byte getServiceId() {
        return 7;
    }

    @Override
    public byte getCommandId() {
        return 29;
    }
}
