/*
 * Decodes an AI agent chat event notification. decode reads one property from the body into
 * payload, which getPayload exposes. Then, only when a header is attached, it logs the header, the
 * status code and the payload between begin and end marker strings.
 */
package com.netease.nimlib.biz.response.ai;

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
 * AI智能体对话事件
 */
@Command(sid = 4, cids = "26")
public class AgentChatNotify extends BaseResponse {

    private PacketBody payload;

    public PacketBody getPayload() {
        return payload;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        // Read before the header check, so payload is filled even when no header is attached; an
        // exception from the codec propagates out of decode.
        payload = PacketCodec.readProperty(reader);

        PacketHeader packet = getPacket();
        if (packet != null) {
            Logger.logMessage(LogPacketHelper.logAndGetByte("***$***%***&***' AI(Age)ntC*hat+Not,ify- be.gin/ **0***1***2***3***4**"
                    , packet), packet.getServiceId(), AppUtils.stripNoiseChars("cod$e =% ") + getStatusCode());
            FragmentedMp4Factory.logEvent(packet.getChannelId(), packet.getServiceId(), AppUtils.stripNoiseChars("pro$per%ty"), payload, "***$***%***&***' AI(Age)ntC*hat+Not,ify- en.d */***0***1***2***3***");
        }

        // Always returns null, whatever was read.
        return null;
    }
}
