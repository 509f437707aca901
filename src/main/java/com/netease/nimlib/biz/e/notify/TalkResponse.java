/*
 * Decodes the packet for service 7, command "1" into one packet body held in msg. When a packet
 * header is attached, it logs the status code and passes the body with its channel and service ids
 * to FragmentedMp4Factory.logEvent.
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

@Command(service = 7, command = "1")
public class TalkResponse extends BaseResponse {
    private PacketBody msg;
    /**
     * Returns null until decode has run.
     */
    public PacketBody getMsg(){
        return msg;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        this.msg = PacketCodec.readBody(reader);
        PacketHeader packet = getPacket();
        if (packet != null) {
            Logger.log(LogPacketHelper.logAndGetByte("***$***%***&***' Ta(lkR)esp*ons+e b,egi-n *.***/***0***1***2***", packet), packet.getServiceId(), AppUtils.decode("cod$e =% ") + getStatusCode());
            FragmentedMp4Factory.logEvent(packet.getChannelId(), packet.getServiceId(), AppUtils.decode("pro$per%ty"), msg, "***$***%***&***' Ta(lkR)esp*ons+e e,nd -***.***/***0***1***2*");
        }
        // The reader is not returned; null is the result in every case.
        return null;
    }
}
