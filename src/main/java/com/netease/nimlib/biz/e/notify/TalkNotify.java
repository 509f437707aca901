/*
 * Decodes packets registered under two commands of service 7, "2#1" and "101#1", which share one
 * layout: a single packet body kept whole in msg. When a packet header is attached, the status
 * code is logged and the body goes to FragmentedMp4Factory.logEvent with the channel and service
 * ids.
 */
package com.netease.nimlib.biz.e.notify;

import app.text.AppUtils;

import com.netease.nimlib.biz.response.BaseResponse;
import com.netease.nimlib.biz.response.Command;
import com.netease.nimlib.log.Logger;
import com.netease.nimlib.push.packet.PacketHeader;
import com.netease.nimlib.push.packet.body.PacketBody;
import com.netease.nimlib.push.packet.codec.PacketCodec;
import com.netease.nimlib.push.packet.codec.PacketReader;

import unnamed.FragmentedMp4Factory;
import unnamed.LogPacketHelper;

@Command(service = 7, command = {"2#1", "101#1"})
public class TalkNotify extends BaseResponse {
    private PacketBody msg;

    public PacketBody getMsg() {
        return msg;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        // Assigned before the header check, so msg is set even when nothing is logged.
        this.msg = PacketCodec.readBody(reader);
        PacketHeader packet = getPacket();
        if (packet != null) {
            Logger.log(LogPacketHelper.logAndGetByte("***$***%***&***' Ta(lkN)oti*fy +beg,in -***.***/***0***1***2*", packet), packet.getServiceId(), AppUtils.decode("cod$e =% ") + getStatusCode());
            FragmentedMp4Factory.logEvent(packet.getChannelId(), packet.getServiceId(), AppUtils.decode("pro$per%ty"), msg, "***$***%***&***' Ta(lkN)oti*fy +end, **-***.***/***0***1**");
        }
        return null;
    }
}
