/*
 * Decodes a streaming-reply notification from an AI agent. decode reads one property from the body
 * into payload, exposed by getPayload. Only when a header is attached, it logs the header, status
 * code and payload between marker strings.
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
 * 智能体流式回复通知
 */
@Command(sid = 4, cids = "30")
public class AgentStreamCallNotify extends BaseResponse {

    private PacketBody payload;

    public PacketBody getPayload() {
        return payload;
    }

    @Override
    public PacketReader decode(PacketReader reader) throws Exception {
        // Filled before the header check, so the payload is available even when logging is
        // skipped.
        payload = PacketCodec.readProperty(reader);

        PacketHeader packet = getPacket();
        if (packet != null) {
            Logger.logMessage(LogPacketHelper.logAndGetByte("***$***%***&***' AI(Age)ntS*tre+amC,all-Not.ify/ be0gin1 **2***3***4***5***6**"
                    , packet), packet.getServiceId(), AppUtils.stripNoiseChars("cod$e =% ") + getStatusCode());
            FragmentedMp4Factory.logEvent(packet.getChannelId(), packet.getServiceId(), AppUtils.stripNoiseChars("pro$per%ty"), payload, "***$***%***&***' AI(Age)ntS*tre+amC,all-Not.ify/ en0d *1***2***3***4***5***");
        }

        // Always null; callers use getPayload for the decoded data.
        return null;
    }
}
