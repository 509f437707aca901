/*
 * Decodes the packet for service 4, command "29" into one packet body, kept whole in msg. When a
 * packet header is attached, it logs the status code and hands the body to
 * FragmentedMp4Factory.logEvent with the channel and service ids.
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

/**
 * AI流式消息通知
 */
@Command(service = 4, command = "29")
public class AiStreamMsgNotify extends BaseResponse {

    /**
     * 消息
     */
    private PacketBody msg;

    public PacketBody getMsg() {
        return msg;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        // Stored before the header check, so msg is set even when nothing is logged; it stays null
        // until decode runs.
        this.msg = PacketCodec.readBody(reader);
        PacketHeader packet = getPacket();
        if (packet != null) {
            Logger.log(LogPacketHelper.logAndGetByte("***$***%***&***' AI(Str)eam*Mes+sag,eNo-tif.y b/egi0n *1***2***3***4***5***", packet), packet.getServiceId(), AppUtils.decode("cod$e =% ") + getStatusCode());
            FragmentedMp4Factory.logEvent(packet.getChannelId(), packet.getServiceId(), AppUtils.decode("pro$per%ty"), msg, "***$***%***&***' AI(Str)eam*Mes+sag,eNo-tif.y e/nd 0***1***2***3***4***5*");
        }
        // The reader is not handed back; null is the result in every case.
        return null;
    }
}
