/*
 * Decodes the packet for service 7, command "33#1" into a single packet body held whole in msg.
 * When a packet header is attached, that body goes to FragmentedMp4Factory.logEvent along with the
 * channel and service ids.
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

@Command(service = 7, command = "33#1")
public class ModifyMsgNotify extends BaseResponse {
    private PacketBody msg;

    public PacketBody getMsg(){
        return msg;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        this.msg = PacketCodec.readBody(reader);
        PacketHeader packet = getPacket();
        // Without a packet header nothing is logged, but msg is already set, so getMsg works
        // either way.
        if (packet != null) {
            Logger.log(LogPacketHelper.logAndGetByte("***$***%***&***' Mo(dif)yMs*gNo+tif,y b-egi.n */***0***1***2***3***", packet), packet.getServiceId(), AppUtils.decode("cod$e =% ") + getStatusCode());
            FragmentedMp4Factory.logEvent(packet.getChannelId(), packet.getServiceId(), AppUtils.decode("pro$per%ty"), msg, "***$***%***&***' Mo(dif)yMs*gNo+tif,y e-nd .***/***0***1***2***3*");
        }
        return null;
    }
}
