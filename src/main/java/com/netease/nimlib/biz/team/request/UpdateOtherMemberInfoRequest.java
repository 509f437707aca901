/*
 * Builds the request that updates another team member's info, for service 8, command 20. The
 * single member-info property is fixed at construction. buildPacket writes only that property and
 * then logs it.
 */
package com.netease.nimlib.biz.team.request;

import app.text.AppUtils;

import com.netease.nimlib.biz.request.BaseRequest;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.pack.Packet;

import unnamed.FragmentedMp4Factory;

/**
 * 更新其他群成员信息请求
 */

public class UpdateOtherMemberInfoRequest extends BaseRequest {

    /**
     * Final, so one instance always sends the same property.
     */
    private final PacketBody header;

    public UpdateOtherMemberInfoRequest(PacketBody header) {
        this.header = header;
    }

    @Override
    public byte getServiceId() {
        return 8;
    }

    @Override
    public byte getCommandId() {
        return 20;
    }

    @Override
    public Packet buildPacket() {
        Packet packet = new Packet();
        // The body consists of just this property; there is no optional trailing field.
        packet.putProperty(header);
        Logger.logLine(AppUtils.stripNoiseChars("***$***%***&***' Up(dat)eOt*her+Mem,ber-Inf.oRe/que0st 1beg2in 3***4***5***6***7***8*"));
        FragmentedMp4Factory.logEvent(getServiceId(), getCommandId(), AppUtils.stripNoiseChars("mem$ber%Inf&o"), header, "***$***%***&***' Up(dat)eOt*her+Mem,ber-Inf.oRe/que0st 1end2 **3***4***5***6***7**");
        return packet;
    }
}
